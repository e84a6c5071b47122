// Stand-in for the game's crafting recipe interface (IRecipe), written from the mod's calls; not the real code.
package unnamed;

public interface aah {
    boolean a(vk inventory, abw world);
    ye a(vk inventory);
    int a();
    ye b();
}
