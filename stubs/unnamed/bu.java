// Stand-in for the game's translation lookup (I18n); no language files here, so a key stands for itself, written from the mod's calls; not the real code.
package unnamed;

public class bu {
    public static String a(String key) { return key; }
}
