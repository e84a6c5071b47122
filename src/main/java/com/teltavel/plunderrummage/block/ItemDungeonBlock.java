/*
 * Returns a(int)'s argument unchanged and names stacks super.a() + "." + k(); a k() of 3 ends in
 * ".3".
 */
package com.teltavel.plunderrummage.block;

import unnamed.ye;
import unnamed.zh;

public class ItemDungeonBlock extends zh
{
    public ItemDungeonBlock(int itemID)
    {
        super(itemID);
        a(true);
    }

    public int a(int damage)
    {
        return damage;
    }

    public String d(ye stack)
    {
        return super.a() + "." + stack.k();
    }
}
