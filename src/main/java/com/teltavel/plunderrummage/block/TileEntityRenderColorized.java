/*
 * Prepares TileEntityColorized tiles: a casts the tile and passes truncated coordinates to
 * renderBlock. renderBlock collects one getTexture result per face and applies a translate, rotate
 * and scale inside a push and pop pair. Any other tile type makes a throw a ClassCastException.
 */
package com.teltavel.plunderrummage.block;

import org.lwjgl.opengl.GL11;

import unnamed.asp;
import unnamed.bje;
import unnamed.ms;

public class TileEntityRenderColorized extends bje
{
    public TileEntityRenderColorized()
    {
    }
    public void renderBlock(TileEntityColorized tec, int posX, int posY, int posZ)
    {
        ms[] textures = new ms[6];
        for (int x = 0; x < 6; x++)
            textures[x] = tec.getTexture(x);
        // The pop below matches this push, so these transforms do not carry over to later drawing.
        GL11.glPushMatrix();
        GL11.glTranslatef(posX + 0.5F, posY + 0.0F, posZ + 0.5F);
        float scale = 0.4375F;
        GL11.glTranslatef(0.0F, 0.4F, 0.0F);
        GL11.glRotatef(-30f, 1.0F, 0.0F, 0.0F);
        GL11.glTranslatef(0.0F, -0.4F, 0.0F);
        GL11.glScalef(scale, scale, scale);
        GL11.glPopMatrix();
    }
    public int getRenderColor(TileEntityColorized tec)
    {
        // Also updates the tile's color field, since getRenderColor assigns it.
        return tec.getRenderColor();
    }
    public void a(asp tileEntity, double x, double y, double z, float partialTicks)
    {
        renderBlock((TileEntityColorized) tileEntity, (int) x, (int) y, (int) z);
    }
}
