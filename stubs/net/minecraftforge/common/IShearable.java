// Stand-in for Forge's IShearable, written from the mod's calls; not the real code.
package net.minecraftforge.common;

import java.util.ArrayList;

import unnamed.abw;
import unnamed.ye;

/** A block (or entity) that gives drops of its own when sheared. */
public interface IShearable {
    boolean isShearable(ye item, abw world, int x, int y, int z);
    ArrayList<ye> onSheared(ye item, abw world, int x, int y, int z, int fortune);
}
