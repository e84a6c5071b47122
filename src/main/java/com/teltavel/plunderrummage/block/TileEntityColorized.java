/*
 * Holds 36 slots and derives a packed RGB value by averaging the channel values of items whose b()
 * is an xl. a(int, ye) caps each stored item's b field at d(), which is 1. e() recomputes the red,
 * green and blue sums from the slots into totalR, totalG and totalB and then calls k.j at l, m, n.
 * getRenderColor divides those cached sums by the live xl count, so the colour follows slot
 * changes only after e() runs. getTexture takes faces from the first zh item with a block and
 * otherwise uses aqz.ag, and the slots and sums are saved by b and restored by a.
 */
package com.teltavel.plunderrummage.block;

import unnamed.aqz;
import unnamed.asp;
import unnamed.by;
import unnamed.cg;
import unnamed.mo;
import unnamed.ms;
import unnamed.uf;
import unnamed.uy;
import unnamed.we;
import unnamed.xl;
import unnamed.ye;
import unnamed.zh;

public class TileEntityColorized extends asp implements mo
{
    private ye[] colorizedStacks;
    /**
     * Overwritten by every getRenderColor call.
     */
    private int color = 0;
    /**
     * Per-channel sums over all xl slots, refreshed only in e().
     */
    private int totalR = 0;
    private int totalG = 0;
    private int totalB = 0;
    public TileEntityColorized()
    {
        colorizedStacks = new ye[36];
    }
    @Override
    public int j_()
    {
        return colorizedStacks.length;
    }
    @Override
    public ye a(int slot)
    {
        return colorizedStacks[slot];
    }
    @Override
    public ye a(int slot, int amount)
    {
        // If b is at most amount, the whole stack is taken and the slot emptied. Otherwise a(amount)
        // splits off part, and the slot is cleared if b drops to 0. Both paths call f() on
        // eventHandler.c's entry at slot, so eventHandler must be set first or a NullPointerException
        // follows.
        if (colorizedStacks[slot] != null)
        {
            if (colorizedStacks[slot].b <= amount)
            {
                ye stack = colorizedStacks[slot];
                colorizedStacks[slot] = null;
                ((we) eventHandler.c.get(slot)).f();
                return stack;
            }
            ye part = colorizedStacks[slot].a(amount);
            if (colorizedStacks[slot].b == 0)
                colorizedStacks[slot] = null;
            ((we) eventHandler.c.get(slot)).f();
            return part;
        }
        else
            return null;
    }
    /**
     * Empties the slot without touching eventHandler.
     */
    public ye a_(int slot)
    {
        if (colorizedStacks[slot] != null)
        {
            ye stack = colorizedStacks[slot];
            colorizedStacks[slot] = null;
            return stack;
        }
        else
            return null;
    }
    @Override
    public void a(int slot, ye stack)
    {
        colorizedStacks[slot] = stack;
        // A stack stored with b of 5 is cut to 1.
        if (stack != null && stack.b > d())
            stack.b = d();
    }
    @Override
    public String b()
    {
        return "container.colorized";
    }
    @Override
    public int d()
    {
        return 1;
    }
    @Override
    public boolean a(uf player)
    {
        return true;
    }
    @Override
    public void k_()
    {
    }
    @Override
    public void g()
    {
    }
    @Override
    public boolean b(int slot, ye stack)
    {
        return false;
    }
    @Override
    public void a(by tag)
    {
        super.a(tag);
        cg itemList = tag.m("Items");
        color = tag.e("Color"); //restore current color
        totalR = tag.e("TotalRed");
        totalG = tag.e("TotalGreen");
        totalB = tag.e("TotalBlue");
        // A fresh array, so slots missing from the list stay null. Slot bytes outside 0 to 35 are
        // skipped.
        colorizedStacks = new ye[j_()];
        for (int i = 0; i < itemList.c(); i++)
        {
            by itemTag = (by)itemList.b(i);
            byte slot = itemTag.c("Slot");
            if (slot >= 0 && slot < colorizedStacks.length)
                colorizedStacks[slot] = ye.a(itemTag);
        }
    }
    @Override
    public void b(by tag)
    {
        super.b(tag);
        cg itemList = new cg();
        for (int i = 0; i < colorizedStacks.length; i++)
        {
            if (colorizedStacks[i] != null)
            {
                by itemTag = new by();
                itemTag.a("Slot", (byte)i);
                colorizedStacks[i].b(itemTag);
                itemList.a(itemTag);
            }
        }
        tag.a("Items", itemList);
        // Saves getRenderColor's value recomputed from the cached sums, not the color field as it
        // was.
        tag.a("Color",getRenderColor()); //render color
        tag.a("TotalRed",totalR);
        tag.a("TotalGreen",totalG);
        tag.a("TotalBlue",totalB);
    }
    private int getTotalDyes()
    {
        int ret = 0;
        for (ye s : colorizedStacks)
        {
            if (s != null && s.b() instanceof xl)
                ret++;
        }
        // Returns 1 when there are no xl items, so getRenderColor divides sums of 0 by 1 and gets
        // 0 instead of dividing by zero.
        return ret == 0 ? 1 : ret;
    }
    private int getTotalRed()
    {
        int ret = 0;
        for (ye s : colorizedStacks)
        {
            if (s != null && s.b() instanceof xl)
            {
                // Red is bits 16 to 23 of the xl.c entry at index s.k(). For an entry of 0x123456,
                // red is 0x12, green 0x34 and blue 0x56 in the two methods below.
                int red = xl.c[s.k()] >> 16 & 255;
                ret += red;
            }
        }
        return ret;
    }
    private int getTotalGreen()
    {
        int ret = 0;
        for (ye s : colorizedStacks)
        {
            if (s != null && s.b() instanceof xl)
            {
                int green = xl.c[s.k()] >> 8 & 255;
                ret += green;
            }
        }
        return ret;
    }
    private int getTotalBlue()
    {
        int ret = 0;
        for (ye s : colorizedStacks)
        {
            if (s != null && s.b() instanceof xl)
            {
                int blue = xl.c[s.k()]  & 255;
                ret += blue;
            }
        }
        return ret;
    }
    public ms getTexture(int side)
    {
        // Scans slots in order. The first zh item whose d indexes a non-null aqz.s entry supplies
        // the face through block.a(side, s.k()).
        for (ye s : colorizedStacks)
            if (s != null && s.b() instanceof zh) 
            {
                int id = s.d;
                aqz block = aqz.s[id];
                if (block != null)
                    return block.a(side, s.k());
            }
        return aqz.ag.a(side,0);
    }
    public int getRenderColor()
    { 
        int totalDye = getTotalDyes();
        // Each average is truncated and then shifted into its channel. For example, totalR 300
        // over two xl items gives 150 in bits 16 to 23.
        int avgRed = (int) ((double) totalR / totalDye) << 16;
        int avgGreen = (int) ((double) totalG / totalDye) << 8;
        int avgBlue = (int) ((double) totalB / totalDye);
        int ret = avgRed + avgGreen + avgBlue;
        color = ret;
        return ret;
    }
    public boolean c()
    {
        return false;
    }
    @Override
    public void e()
    {
        // The sums are refreshed before k.j, so getRenderColor calls made after this reflect the
        // current slots.
        totalR = getTotalRed();
        totalG = getTotalGreen();
        totalB = getTotalBlue();
        k.j(l, m,n);
    }
    public boolean isInstance(Class base, Class check)
    {
        // True when base is check or a subtype of it.
        return check.isAssignableFrom(base);
    }
    public uy eventHandler;
}
