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
    public ye a(int slot)
    {
        return disenchanterStacks[slot];
    }
    @Override
    public ye a(int slot, int amount)
    {
        if (disenchanterStacks[slot] != null)
        {
            // The whole stack is taken when b is at most amount, for example b 10 with amount 64.
            // Otherwise a(amount) splits off amount, and the slot clears if b reaches 0. eventHandler
            // must be set beforehand, or the f() call throws a NullPointerException.
            if (disenchanterStacks[slot].b <= amount)
            {
                ye stack = disenchanterStacks[slot];
                disenchanterStacks[slot] = null;
                ((we) eventHandler.c.get(slot)).f();
                return stack;
            }
            ye part = disenchanterStacks[slot].a(amount);
            if (disenchanterStacks[slot].b == 0)
                disenchanterStacks[slot] = null;
            ((we) eventHandler.c.get(slot)).f();
            return part;
        }
        else
            return null;
    }
    public ye a_(int slot)
    {
        if (disenchanterStacks[slot] != null)
        {
            ye stack = disenchanterStacks[slot];
            disenchanterStacks[slot] = null;
            return stack;
        }
        else
            return null;
    }
    @Override
    public void a(int slot, ye stack)
    {
        disenchanterStacks[slot] = stack;
        // A stack above 64 is cut to 64 as it is stored.
        if (stack != null && stack.b > d())
            stack.b = d();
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
        // Returns false for every slot and item.
        return false;
    }
    @Override
    public void a(by tag)
    {
        super.a(tag);
        cg itemList = tag.m("Items");
        disenchanterStacks = new ye[j_()];
        for (int i = 0; i < itemList.c(); i++)
        {
            by itemTag = (by)itemList.b(i);
            byte slot = itemTag.c("Slot");
            // Slot bytes outside 0 to 2 are ignored, so a bad list cannot index past the array.
            if (slot >= 0 && slot < disenchanterStacks.length)
                disenchanterStacks[slot] = ye.a(itemTag);
        }
    }
    @Override
    public void b(by tag)
    {
        super.b(tag);
        cg itemList = new cg();
        for (int i = 0; i < disenchanterStacks.length; i++)
        {
            if (disenchanterStacks[i] != null)
            {
                by itemTag = new by();
                itemTag.a("Slot", (byte)i);
                disenchanterStacks[i].b(itemTag);
                itemList.a(itemTag);
            }
        }
        tag.a("Items", itemList);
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
