/*
 * Maps GUI IDs to a server-side container and a client-side screen for the same ID. ID 0 is built
 * from the player's bn and the world alone. IDs 1 to 3 cast world.r(x, y, z) to the tile entity
 * type their pair needs, so the block there must hold that type. Any other ID gives null.
 */
package com.teltavel.plunderrummage;

import com.teltavel.plunderrummage.block.ContainerColorized;
import com.teltavel.plunderrummage.block.ContainerDisenchanter;
import com.teltavel.plunderrummage.block.ContainerForcefield;
import com.teltavel.plunderrummage.block.ContainerUncrafter;
import com.teltavel.plunderrummage.block.GuiColorized;
import com.teltavel.plunderrummage.block.GuiDisenchanter;
import com.teltavel.plunderrummage.block.GuiForcefield;
import com.teltavel.plunderrummage.block.GuiUncrafter;
import com.teltavel.plunderrummage.block.TileEntityColorized;
import com.teltavel.plunderrummage.block.TileEntityDisenchanter;
import com.teltavel.plunderrummage.block.TileEntityForcefield;

import cpw.mods.fml.common.network.IGuiHandler;

import unnamed.abw;
import unnamed.uf;

public class GuiHandler implements IGuiHandler{
	
    public Object getServerGuiElement(int ID, uf player, abw world, int x, int y, int z){
        // The ID numbering must match getClientGuiElement, or the client's screen will not pair
        // with the server's container.
        if(ID == 0)
        	return new ContainerUncrafter(player.bn, world);
        else if(ID == 1)
        	return new ContainerDisenchanter(player.bn, (TileEntityDisenchanter)world.r(x, y, z));
        else if(ID ==2)
        	return new ContainerColorized(player.bn, (TileEntityColorized)world.r(x, y, z));
        else if(ID == 3)
        	return new ContainerForcefield(player.bn, (TileEntityForcefield)world.r(x, y, z));
        else return null;
    }

    public Object getClientGuiElement(int ID, uf player, abw world, int x, int y, int z){
        // Same ID order as the server side: 0 uncrafter, 1 disenchanter, 2 colorized, 3
        // forcefield.
        if(ID == 0)
        	return new GuiUncrafter(player.bn, world);
        else if(ID == 1)
        	return new GuiDisenchanter(player.bn, (TileEntityDisenchanter) world.r(x, y, z));
        else if(ID == 2)
        	return new GuiColorized(player.bn, (TileEntityColorized)world.r(x, y, z));
        else if(ID == 3)
        	return new GuiForcefield(player.bn, (TileEntityForcefield)world.r(x, y, z));
        else return null;
    }
}
