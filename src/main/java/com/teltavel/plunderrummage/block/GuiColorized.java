/*
 * Client-only screen for TileEntityColorized. It wraps a ContainerColorized over the player's
 * inventory, sets d to 223, and draws a centered title, an inventory caption and the colorized.png
 * background centered in the window.
 */
package com.teltavel.plunderrummage.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

import unnamed.awy;
import unnamed.bjo;
import unnamed.bu;
import unnamed.ud;

@SideOnly(Side.CLIENT)
public class GuiColorized extends awy
{
    private TileEntityColorized colorizedInventory;

    public GuiColorized(ud playerInventory, TileEntityColorized tileEntityColorized)
    {
        super(new ContainerColorized(playerInventory, tileEntityColorized));
        this.colorizedInventory = tileEntityColorized;
        // d is the height used for the background blit and the caption row; 223 puts the caption
        // at 223 - 96 + 2 = 129.
        d = 223;
    }

    /**
     * Draw the foreground layer for the GuiContainer (everything in front of
     * the items)
     */
    protected void b(int mouseX, int mouseY)
    {
        this.o.b("Colorized Block", this.c / 2 - this.o.a("Colorized Block") / 2, 5, 4210752);
        this.o.b(bu.a("container.inventory"), 8, this.d - 96 + 2, 4210752);
    }

    /**
     * args: (float partialTicks, int mouseX, int mouseY) - Draw the
     * background layer for the GuiContainer (everything behind the items)
     */
    protected void a(float partialTicks, int mouseX, int mouseY)
    {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.f.N.a(new bjo("plunderrummage", "textures/gui/colorized.png"));
        // Integer centering: a g that is 16 larger than c gives left 8.
        int left = (this.g - this.c) / 2;
        int top = (this.h - this.d) / 2;
        this.b(left, top, 0, 0, this.c, this.d);
    }
}
