/*
 * Client-only screen for TileEntityForcefield. It wraps a ContainerForcefield over the player's
 * inventory, uses a d of 187, and draws a centered title, the inventory caption and the
 * forcefield.png background centered in the window.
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
public class GuiForcefield extends awy
{
    private TileEntityForcefield forcefieldInventory;

    public GuiForcefield(ud playerInventory, TileEntityForcefield tileEntityForcefield)
    {
        super(new ContainerForcefield(playerInventory, tileEntityForcefield));
        this.forcefieldInventory = tileEntityForcefield;
        // With d 187 the caption sits at 187 - 96 + 2 = 93.
        d = 187;
    }
    
    /**
     * Draw the foreground layer for the GuiContainer (everything in front of the items)
     */
    protected void b(int mouseX, int mouseY)
    {
        // The title's x is c / 2 minus half the width o.a measures, which centers it over the
        // background.
        this.o.b("Force Field Generator", this.c / 2 - this.o.a("Force Field Generator") / 2, 3, 4210752);
        this.o.b(bu.a("container.inventory"), 8, this.d - 96 + 2, 4210752);
    }

    /**
     * args: (float partialTicks, int mouseX, int mouseY) - Draw the background layer for the GuiContainer (everything behind the items)
     */
    protected void a(float partialTicks, int mouseX, int mouseY)
    {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.f.N.a(new bjo("plunderrummage", "textures/gui/forcefield.png"));
        int left = (this.g - this.c) / 2;
        int top = (this.h - this.d) / 2;
        this.b(left, top, 0, 0, this.c, this.d);
    }
}
