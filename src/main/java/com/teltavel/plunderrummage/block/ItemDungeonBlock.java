/*
 * Returns a(int)'s argument unchanged and names stacks super.a() + "." + k(); a k() of 3 ends in
 * ".3".
 */
package com.teltavel.plunderrummage.block;

import unnamed.ye;
import unnamed.zh;

public class ItemDungeonBlock extends zh
{
    public ItemDungeonBlock(int i)
    {
        super(i);
        a(true);
    }

    public int a(int i)
    {
        return i;
    }

    public String d(ye stack)
    {
        int dmg = stack.k();
        return super.a() + "." + dmg;
    }
}
