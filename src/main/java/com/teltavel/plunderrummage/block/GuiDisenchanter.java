/*
 * Client-only screen for TileEntityDisenchanter. It wraps a ContainerDisenchanter over the
 * player's inventory, uses a d of 176, and draws a centered title, the inventory caption and the
 * disenchanter.png background.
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
public class GuiDisenchanter extends awy
{
    private TileEntityDisenchanter disenchanterInventory;

    public GuiDisenchanter(ud playerInventory, TileEntityDisenchanter tileEntity)
    {
        super(new ContainerDisenchanter(playerInventory, tileEntity));
        this.disenchanterInventory = tileEntity;
        // With d 176 the caption sits at 176 - 96 + 2 = 82.
        d = 176;
    }
    
    /**
     * Draw the foreground layer for the GuiContainer (everything in front of the items)
     */
    protected void b(int mouseX, int mouseY)
    {
        this.o.b("Enchantment Siphon", this.c / 2 - this.o.a("Enchantment Siphon") / 2, 3, 4210752);
        this.o.b(bu.a("container.inventory"), 8, this.d - 96 + 2, 4210752);
    }

    /**
     * args: (float partialTicks, int mouseX, int mouseY) - Draw the background layer for the GuiContainer (everything behind the items)
     */
    protected void a(float partialTicks, int mouseX, int mouseY)
    {
        // Resets the OpenGL current color to opaque white so a color left by earlier drawing does
        // not tint the background texture.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.f.N.a(new bjo("plunderrummage", "textures/gui/disenchanter.png"));
        int left = (this.g - this.c) / 2;
        int top = (this.h - this.d) / 2;
        this.b(left, top, 0, 0, this.c, this.d);
    }
}
