/*
 * Holds Forge event handlers for the mob sword and for treasure map drops, plus the map builder
 * they use. Tossing a mob sword clears its "detectedMobs" tag. A player's hit with one is zeroed
 * and cancelled when its stored mobID equals nt.a of the target. When a living entity drops items,
 * a tm, an IMapDropper that opts in, or an entity whose nt.a id is registered may drop a map built
 * by generateMap at its position.
 */
package com.teltavel.plunderrummage;

import com.teltavel.guffcore.TaggingUtility;
import com.teltavel.plunderrummage.api.IMapDropper;
import com.teltavel.plunderrummage.api.PlunderRummageAPI;
import com.teltavel.plunderrummage.item.ItemMap;

import java.util.Random;

import net.minecraftforge.event.ForgeSubscribe;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

import unnamed.nt;
import unnamed.of;
import unnamed.ss;
import unnamed.tm;
import unnamed.uf;
import unnamed.ye;

public class EventContainer {

	@ForgeSubscribe
	public void tossItem(ItemTossEvent e){
		ye stack = e.entityItem.d();
		if(stack.d == PlunderRummageProxy.mobSword.cv){
			if(TaggingUtility.getBoolean(stack, "itemInfo", "detectedMobs")){
				TaggingUtility.setBoolean(stack, "itemInfo", "detectedMobs", false);
			}
		}
	}
	
	@ForgeSubscribe
	public void hurtEntity(LivingHurtEvent e){
		if(e.source.o == "player"){
			uf player = (uf)e.source.i();
			ye weapon = player.aZ();
			
			if(weapon == null) return;
			
			if(weapon.d == PlunderRummageProxy.mobSword.cv){

				int mobID = TaggingUtility.getInt(weapon, "itemInfo", "mobID");
				
				if(nt.a(e.entityLiving) == mobID){
					e.ammount = 0;
					if(e.isCancelable())
						e.setCanceled(true);
				}
			}
		}
	}

	@ForgeSubscribe
	public void dropItem(LivingDropsEvent e){
		final of entity = e.entityLiving;

		//Check whether this entity may drop a treasure map
		if(entity instanceof tm ||
				(entity instanceof IMapDropper && ((IMapDropper)entity).dropsMap()) ||
				canEntityDropMap(nt.a(entity))){

			Random rand = new Random();
			// A dropChance of 0 counts as 1, so every eligible death then drops a map and nextInt
			// never gets 0.
			int drop = PlunderRummage.dropChance == 0 ? 1 : PlunderRummage.dropChance;
			
			//A 1/dropChance chance of dropping a map
			if(rand.nextInt(drop) == 0){
				ye map = generateMap(rand,
						(int)entity.u,
						(int)entity.v,
						(int)entity.w);
				
				entity.q.d(new ss(entity.q, (int)entity.u, (int)entity.v, (int)entity.w, map));
			}
		}
	}

	public static ye generateMap(Random rand, int posX, int posY, int posZ){
		ye map = new ye(PlunderRummageProxy.treasureMap);

		int difficulty;

		int total = PlunderRummage.easyChance + PlunderRummage.mediumChance + PlunderRummage.hardChance;

		//Chooses a random input in accordance with the chance of the difficulties
		int chance = rand.nextInt(total);

		// With chances 60, 30 and 10 the total is 100: draws 0–59 give easy, 60–89 medium and
		// 90–99 hard. The chances must add up to more than 0 for nextInt.
		if(chance >= 0 && chance < PlunderRummage.easyChance){
			difficulty = 0;
		}else if(chance >= PlunderRummage.easyChance && chance < PlunderRummage.easyChance + PlunderRummage.mediumChance){
			difficulty = 1;
		}else{
			difficulty = 2;
		}

		int stages;
		
		//Makes the stages based on difficulty
		if(difficulty == 0){
			// Easy maps get one stage, medium maps 3 to 6 and hard maps 5 to 10.
			stages = 1;
		}else if(difficulty == 1){
			stages = 3 + rand.nextInt(4);
		}else{
			stages = 5 + rand.nextInt(6);
		}
		
		String type = PlunderRummageAPI.getRandomMapType(new Random(), difficulty);

		((ItemMap) map.b()).setAttributes(map, posX, posY, posZ, difficulty, stages, type);

		return map;
	}

	private static boolean canEntityDropMap(int entityID) {
		return PlunderRummageAPI.getMapDroppers().contains(entityID);
	}
}
