/*
 * Builds a fresh yc.bY stack and adds difficulty + 1 entries to it through yc.bY.a. Each entry is
 * drawn from aau.c, and its level comes from ls.a, which is given a new Random, enc.d() and
 * enc.b().
 */
package com.teltavel.plunderrummage.item;

import com.teltavel.plunderrummage.api.ISpecialReward;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.aau;
import unnamed.abb;
import unnamed.ls;
import unnamed.yc;
import unnamed.ye;

public class EnchantedBookModifier implements ISpecialReward {

	@Override
	public ye getReward(ye stack, int difficulty) {
		
		List<aau> enchantments = new ArrayList<aau>();

		// Difficulty 0 adds one entry, and difficulty 2 adds three.
		int count = difficulty + 1;
		
		ye ret = new ye(yc.bY);
		
		for (int i = 0; i < count; i++) {
			aau enc;
			do {
				enc = aau.c[new Random().nextInt(aau.c.length)];
			} while(enchantments.contains(enc));
			enchantments.add(enc);
			
			int level = ls.a(new Random(), enc.d(), enc.b());
			
			yc.bY.a(ret, new abb(enc.z, level));
		}
		
		return ret;
	}

}
