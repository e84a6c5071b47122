// Stand-in for FML's TickType enum, written from the mod's calls; not the real code.
package cpw.mods.fml.common;

public enum TickType {
    WORLD, RENDER, CLIENT, SERVER, PLAYER, WORLDLOAD, CLIENTGUI, WORLDGUI
}
