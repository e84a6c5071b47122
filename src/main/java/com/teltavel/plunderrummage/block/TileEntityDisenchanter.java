/*
 * Keeps three slots, each capped at d() of 64, with no processing of its own, so other code reads
 * and changes them through the slot methods. Taking part or all of a slot with a(int, int) also
 * calls f() on eventHandler.c's matching entry, while a_ empties a slot without doing so. b writes
 * each non-null slot with its index under "Items", and a reads them back into a fresh array.
 */
package com.teltavel.plunderrummage.block;

import unnamed.asp;
import unnamed.by;
import unnamed.cg;
import unnamed.mo;
import unnamed.uf;
import unnamed.uy;
import unnamed.we;
import unnamed.ye;

public class TileEntityDisenchanter extends asp implements mo
{
    private ye[] disenchanterStacks;
    public TileEntityDisenchanter()
    {
        // j_() reports this length, and a(by) sizes its new array from it.
        disenchanterStacks = new ye[3];
    }
    @Override
    public int j_()
    {
        return disenchanterStacks.length;
    }
    @Override
    public ye a(int par1)
    {
        return disenchanterStacks[par1];
    }
    @Override
    public ye a(int par1, int par2)
    {
        if (disenchanterStacks[par1] != null)
        {
            // The whole stack is taken when b is at most par2, for example b 10 with par2 64.
            // Otherwise a(par2) splits off par2, and the slot clears if b reaches 0. eventHandler
            // must be set beforehand, or the f() call throws a NullPointerException.
            if (disenchanterStacks[par1].b <= par2)
            {
                ye itemstack = disenchanterStacks[par1];
                disenchanterStacks[par1] = null;
                ((we) eventHandler.c.get(par1)).f();
                return itemstack;
            }
            ye itemstack1 = disenchanterStacks[par1].a(par2);
            if (disenchanterStacks[par1].b == 0)
                disenchanterStacks[par1] = null;
            ((we) eventHandler.c.get(par1)).f();
            return itemstack1;
        }
        else
            return null;
    }
    public ye a_(int par1)
    {
        if (disenchanterStacks[par1] != null)
        {
            ye itemstack = disenchanterStacks[par1];
            disenchanterStacks[par1] = null;
            return itemstack;
        }
        else
            return null;
    }
    @Override
    public void a(int par1, ye par2ItemStack)
    {
        disenchanterStacks[par1] = par2ItemStack;
        // A stack above 64 is cut to 64 as it is stored.
        if (par2ItemStack != null && par2ItemStack.b > d())
            par2ItemStack.b = d();
    }
    @Override
    public String b()
    {
        return "container.disenchanter";
    }
    @Override
    public int d()
    {
        return 64;
    }
    @Override
    public boolean a(uf par1EntityPlayer)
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
    public boolean b(int i, ye itemstack)
    {
        // Returns false for every slot and item.
        return false;
    }
    @Override
    public void a(by nbttagcompound)
    {
        super.a(nbttagcompound);
        cg nbttaglist = nbttagcompound.m("Items");
        disenchanterStacks = new ye[j_()];
        for (int i = 0; i < nbttaglist.c(); i++)
        {
            by nbttag = (by)nbttaglist.b(i);
            byte byte0 = nbttag.c("Slot");
            // Slot bytes outside 0 to 2 are ignored, so a bad list cannot index past the array.
            if (byte0 >= 0 && byte0 < disenchanterStacks.length)
                disenchanterStacks[byte0] = ye.a(nbttag);
        }
    }
    @Override
    public void b(by nbttagcompound)
    {
        super.b(nbttagcompound);
        cg nbttaglist = new cg();
        for (int i = 0; i < disenchanterStacks.length; i++)
        {
            if (disenchanterStacks[i] != null)
            {
                by nbttag = new by();
                nbttag.a("Slot", (byte)i);
                disenchanterStacks[i].b(nbttag);
                nbttaglist.a(nbttag);
            }
        }
        nbttagcompound.a("Items", nbttaglist);
    }
    public boolean c()
    {
        return false;
    }
    /**
     * Public and set from outside this class. a(int, int) depends on it.
     */
    public uy eventHandler;
}
