// Stand-in for the game's container screen (GuiContainer), laid out but not drawn, written from the mod's calls; not the real code.
package unnamed;

public abstract class awy {
    public final uy e;
    public atv f = atv.w();
    public avi o = new avi();
    public int c = 176, d = 166, g = 427, h = 240;

    public awy(uy container) { e = container; }

    protected void b(int mouseX, int mouseY) {}
    protected abstract void a(float partialTicks, int mouseX, int mouseY);
    public void b(int x, int y, int u, int v, int w, int h) {}
}
