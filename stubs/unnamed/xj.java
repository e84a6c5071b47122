// Stand-in for the game's tool item (ItemTool), written from the mod's calls; not the real code.
package unnamed;

public class xj extends yc {
    private final aqz[] c;
    protected float d = 4.0F;
    protected yd b;

    public xj(int id, float damage, yd material, aqz[] effective) {
        super(id);
        b = material; c = effective;
        d(1); e(material.a());
        d = material.b();
    }

    public float a(ye stack, aqz block) {
        for (aqz e : c) if (e == block) return d;
        return 1.0F;
    }

    public float getStrVsBlock(ye stack, aqz block, int meta) {
        if (net.minecraftforge.common.ForgeHooks.isToolEffective(stack, block, meta)) return d;
        return a(stack, block);
    }

    public int c() { return b.e(); }
}
