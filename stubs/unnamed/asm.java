// Stand-in for the game's sign tile entity (TileEntitySign), written from the mod's calls; not the real code.
package unnamed;

public class asm extends asp {
    public String[] a = { "", "", "", "" };

    public void b(by nbt) { super.b(nbt); for (int i = 0; i < 4; i++) nbt.a("Text" + (i + 1), a[i]); }
    public void a(by nbt) { super.a(nbt); for (int i = 0; i < 4; i++) a[i] = nbt.i("Text" + (i + 1)); }
}
