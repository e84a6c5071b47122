/*
 * Client-only screen wrapping a ContainerUncrafter built from the player's inventory and world. It
 * draws a fixed-position title, the inventory caption and the uncrafting.png background centered
 * in the window.
 */
package com.teltavel.plunderrummage.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

import unnamed.abw;
import unnamed.awy;
import unnamed.bjo;
import unnamed.bu;
import unnamed.ud;

@SideOnly(Side.CLIENT)
public class GuiUncrafter extends awy
{
    public GuiUncrafter(ud playerInventory, abw world)
    {
        // d is not set here, so the caption row and background height come from awy's own value.
        super(new ContainerUncrafter(playerInventory, world));
    }

    /**
     * Draw the foreground layer for the GuiContainer (everything in front of
     * the items)
     */
    protected void b(int mouseX, int mouseY)
    {
        this.o.b(bu.a("Uncrafting"), 28, 6, 4210752);
        this.o.b(bu.a("container.inventory"), 8, this.d - 96 + 2, 4210752);
    }

    /**
     * args: (float partialTicks, int mouseX, int mouseY) - Draw the
     * background layer for the GuiContainer (everything behind the items)
     */
    protected void a(float partialTicks, int mouseX, int mouseY)
    {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.f.N.a(new bjo("plunderrummage", "textures/gui/uncrafting.png"));
        int left = (this.g - this.c) / 2;
        int top = (this.h - this.d) / 2;
        this.b(left, top, 0, 0, this.c, this.d);
    }
}
