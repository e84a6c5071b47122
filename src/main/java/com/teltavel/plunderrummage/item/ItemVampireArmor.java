/*
 * Armor piece whose charge level follows a sine-squared curve over a long time value, as read from
 * world.J(). getChargeLevel maps that value to a whole number from 0 to 100. The inventory tick
 * and the armor tick both turn it into 1 + d().b(b) * charge / 100 and pass the result to
 * setReduction. setReduction writes it by reflection into a field of wh.
 */
package com.teltavel.plunderrummage.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.lang.reflect.Field;
import java.util.List;

import unnamed.abw;
import unnamed.nn;
import unnamed.uf;
import unnamed.wh;
import unnamed.wj;
import unnamed.ye;

public class ItemVampireArmor extends wh {
	
	public ItemVampireArmor(int id, wj material, int renderIndex, int type, String texture)
	{
		super(id, material, renderIndex, type);
		d("plunderrummage:" + texture);
	}
	
	public double getChargeLevel(long time)
	{		
		// The curve is centred on 6000. shift*3/400 gives degrees, so time 6000 gives 0, time 0
		// gives 45° (50), and time 18000 gives 90° (100).
		long shift = Math.abs(time - 6000);
		
		double halved = shift / 2.0D;
		
		double deg = (halved * 3) / 200;
		
		double rad = (deg * Math.PI) / 180;
		
		// Squaring the sine keeps the result between 0 and 1 for any time, so the floor of the
		// percentage stays within 0..100.
		double sinOfTime = Math.sin(rad) * Math.sin(rad);
		
		double percentCharge = sinOfTime * 100;
		
		return Math.floor(percentCharge);
	}
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	@SideOnly(Side.CLIENT)
	public void a(ye stack, uf player, List list, boolean advanced) {
		list.add("Charge Level: " + getChargeLevel(player.q.J()));
	}
	
	@Override
	public void a(ye stack, abw world, nn entity, int slot, boolean selected) {
		// For d().b(b)=6 at charge 50, the result is 1+(int)(3.0)=4. At charge 0 the value is
		// never below 1.
		int reduction = 1 + (int)(d().b(b) * getChargeLevel(world.J()) / 100);
		
		((ItemVampireArmor) stack.b()).setReduction(reduction);
	}
	
	@Override
	public int o() {
		return 1000;
	}
	
	public void onArmorTickUpdate(abw world, uf player,
			ye itemStack) {
		int reduction = 1 + (int)(d().b(b) * getChargeLevel(world.J()) / 100);
		
		((ItemVampireArmor) itemStack.b()).setReduction(reduction);
	}
	
	// Writes the reduction into the sixth declared field of the armor base class via reflection
	public void setReduction(int reduction)
	{
		try 
		{
		    String className = wh.class.getName();
		    Field field = Class.forName(className).getDeclaredFields()[5];
		    field.setAccessible(true);
		    // The value is set on this item object, not on the stack.
		    field.setInt(this, reduction);
		} 
		catch (Exception e) 
		{}
	}
	
	@Override
    public String getArmorTexture(ye stack, nn entity, int slot,
    		int layer) {
		
		// Slot index b equal to 2 selects texture 2; every other b uses texture 1.
    	return "plunderrummage:textures/armor/vampire_" + (b == 2? 2: 1) + ".png";
    }
}
