/*
 * Defines a dungeon block whose metadata chooses its role. Values below the size of
 * EnumDungeonLighting.allLighting() are light blocks that take their icon and light level from
 * that list. The value equal to the size is a door that carries a TileEntityDungeonDoor. Placement
 * attaches the door on the server, and using a door removes it when no key is required or the
 * player holds its key.
 */
package com.teltavel.plunderrummage.block;

import com.teltavel.guffcore.TaggingUtility;
import com.teltavel.plunderrummage.api.dungeons.Direction;
import com.teltavel.plunderrummage.api.dungeons.IDungeonPiece;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import java.util.List;
import java.util.Random;

import unnamed.abw;
import unnamed.acf;
import unnamed.akc;
import unnamed.aqz;
import unnamed.ls;
import unnamed.ms;
import unnamed.mt;
import unnamed.of;
import unnamed.uf;
import unnamed.ww;
import unnamed.ye;

public class BlockDungeon extends aqz {
	
	private ms lightSymbol, keyHole;
	
	public BlockDungeon(int blockID) {
		super(blockID, akc.e);
		r();
	}
	
	// The metadata value just past the lighting entries marks a door block.
	@Override
	public boolean hasTileEntity(int metadata) {
		return metadata == IDungeonPiece.EnumDungeonLighting.allLighting().size();
	}
	
	// Places a door facing the placer, with a one in two chance of actually having one.
	@Override
	public void a(abw world, int x, int y, int z, of entity, ye stack) {
		if (FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER && world.h(x, y, z) == IDungeonPiece.EnumDungeonLighting.allLighting().size()) {
			// A is scaled from 360 to 4 steps, offset by 0.5, passed through ls.c, and masked with
			// & 3, so Direction.fromCode always gets a code from 0 to 3.
			int dir = ls.c((entity.A * 4.0F / 360F) + 0.5D) & 3;
			Direction direction = Direction.fromCode(dir);
			TileEntityDungeonDoor door = null;
			if (new Random().nextInt(2) != 0) {
				door = new TileEntityDungeonDoor(direction, null);
			}
			// On the other half of outcomes door is null, and that null is still passed to
			// world.a.
			world.a(x, y, z, door);
		}		
	}
	
	@Override
	public ms a(int side, int meta) {
		if (meta < IDungeonPiece.EnumDungeonLighting.allLighting().size()) {
			return lightSymbol;
		}else if (meta == IDungeonPiece.EnumDungeonLighting.allLighting().size() && side > 1) {
			return keyHole;
		}
		return aqz.br.a(side, 0);
	}
		
	@Override
	public int getLightValue(acf world, int x, int y, int z) {
		int meta = world.h(x, y, z);
		if (meta < IDungeonPiece.EnumDungeonLighting.allLighting().size()) {
			// The light level is read from the lighting entry at index meta, so the check above
			// keeps the get within the list.
			return IDungeonPiece.EnumDungeonLighting.allLighting().get(meta).lightValue;
		}else {
			 return super.getLightValue(world, x, y, z);
		}
	}
	
	@Override
	public boolean a(abw world, int x, int y, int z, uf player, int side, float hitX, float hitY, float hitZ) {
		int meta = world.h(x, y, z);
		if (meta == IDungeonPiece.EnumDungeonLighting.allLighting().size()) {
			player.by();
			TileEntityDungeonDoor door = (TileEntityDungeonDoor) world.r(x, y, z);
			ye held = player.aZ();
			if (door != null && (!door.requiresKey
					|| held != null && door.keyMatches(TaggingUtility.getString(held, "itemInfo", "keyName")))) {
				door.remove(world, x, y, z);
			}
			// A door use reports true even when the door stays because the held item is not its
			// key; other metadata returns false.
			return true;
		}
		return false;
	}
	
	@Override
	public void a(mt iconRegister) {
		keyHole = iconRegister.a("plunderrummage:keyHole");
		lightSymbol = iconRegister.a("plunderrummage:lightSymbol");
	}
	
	@Override
	public void a(int damage, ww tab, List list) {
		// Only metadata 0 and 1 are listed, whatever the lighting list's size.
		list.add(new ye(this, 1, 0));
		list.add(new ye(this, 1, 1));
	}
	
}
