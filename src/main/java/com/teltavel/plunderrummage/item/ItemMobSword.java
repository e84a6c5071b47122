/*
 * Ties each blade to one mob id stored under the stack's "itemInfo" tag as "mobID", and reads that
 * id back for the tint, name, tooltip and detection flag. The id is written in two places: the
 * creative list builds one stack per entry of nt.a, and getReward picks a random entry. Every
 * other method only reads it. Rendering uses three passes, and each pass maps both to an icon
 * layer and to a colour. The inventory tick keeps a "detectedMobs" flag up to date for e to read.
 */
package com.teltavel.plunderrummage.item;

import com.teltavel.guffcore.TaggingUtility;
import com.teltavel.plunderrummage.api.ISpecialReward;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import unnamed.abw;
import unnamed.bu;
import unnamed.ms;
import unnamed.mt;
import unnamed.nn;
import unnamed.nt;
import unnamed.nu;
import unnamed.uf;
import unnamed.ww;
import unnamed.yd;
import unnamed.ye;
import unnamed.zl;

public class ItemMobSword extends zl implements ISpecialReward
{
	/**
	 * Filled by a(mt); getIcon chooses among them by pass, and any pass above 1 gets grip.
	 */
	private ms base, detail, grip;
	
	public ItemMobSword(int id)
	{
		super(id, yd.d);
		setNoRepair();
		a(ww.j);
		cw = 1;
	}
    
	// Registers the three icon layers of the blade
	@Override
    public void a(mt iconRegister)
    {
    	this.base = iconRegister.a("plunderrummage:mobSwordBase");
    	this.detail = iconRegister.a("plunderrummage:mobSwordDetail");
    	this.grip = iconRegister.a("plunderrummage:mobSwordGrip");
    }
    
	// Tints the base and detail layers with the spawn egg colours of the bound mob
	@Override
	public int a(ye stack, int pass)
	{
		int mobID = TaggingUtility.getInt(stack, "itemInfo", "mobID");
		nu info = (nu) nt.a.get(mobID);
		// Pass 0 takes info.b and pass 1 takes info.c; the grip pass, and any id with no entry in
		// nt.a, get the fixed 16777215.
		return info != null ? pass == 0 ? info.b : pass == 1 ? info.c : 16777215 : 16777215;
	}
	
	@Override
	public int getRenderPasses(int metadata)
	{
		// Must match the three layers that getIcon and the colour method handle, passes 0 to 2.
		return 3;
	}
	
	@Override
	public boolean b()
    {
        return true;
    }
	
	@Override
	public ms getIcon(ye stack, int pass)
	{
		return pass == 0 ? this.base : pass == 1 ? this.detail : this.grip;
	}
	
	// Flags the stack while its holder is within 10 blocks of a mob of the bound type
	@Override
	public void a(ye stack, abw world, nn holder, int slot, boolean selected)
	{
		// Cleared on every call so the flag drops as soon as no match remains; the loop below can
		// only set it back.
		TaggingUtility.setBoolean(stack, "itemInfo", "detectedMobs", false);
		
		// The search box is the holder's E grown by 10 on each axis.
		ArrayList<nn> list = (ArrayList) world.b(holder, holder.E.b(10, 10, 10));
		
		for (nn entity : list)
		{
			// The stack must also be the one returned by the holder's aZ(), so a copy sitting
			// elsewhere in the inventory is never flagged.
			if (nt.a(entity) == TaggingUtility.getInt(stack, "itemInfo", "mobID") && holder instanceof uf && ((uf) holder).aZ() == stack)
				TaggingUtility.setBoolean(stack, "itemInfo", "detectedMobs", true);
		}
	}
	
	@SideOnly(Side.CLIENT)
	public boolean e(ye stack)
	{
		// Reads the flag that the tick method above clears and sets.
		return TaggingUtility.getBoolean(stack, "itemInfo", "detectedMobs");
	}
	
	@Override
	public boolean n_()
	{
		return true;
	}
	
	@Override
    public boolean a(ye stack, ye repair)
    {
        return false;
    }
	
	@Override
    public void a(ye stack, uf player, List list, boolean advanced)
    {
        String mobName = nt.b(TaggingUtility.getInt(stack, "itemInfo", "mobID"));
        
        // A null from nt.b skips the line entirely.
        if (mobName != null)
        	list.add("This blade will harm no " + bu.a("entity." + mobName + ".name"));
    }
	
	@Override
    public String l(ye stack)
    {
        String name = "Blade of the";
        String mobName = nt.b(TaggingUtility.getInt(stack, "itemInfo", "mobID"));
        // Without a name for the id, the result is just "Blade of the".
        if (mobName != null)
        	name += " " + bu.a("entity." + mobName + ".name");
        return name;
    }
	
	// One blade for every mob that has a spawn egg
	@Override
	@SuppressWarnings(value = { "unchecked", "rawtypes" })
	public void a(int id, ww tab, List list)
    {
        Iterator iterator = nt.a.values().iterator();

        while (iterator.hasNext())
        {
            nu info = (nu)iterator.next();
            ye stack = new ye(this);
            // Each stack takes the entry's a value as its mobID.
            TaggingUtility.setInt(stack, "itemInfo", "mobID", info.a);
            list.add(stack);
        }
    }
	
	@Override
	public int c()
	{
		return 0;
	}
	
	@Override
	public ye getReward(ye stack, int difficulty)
	{
		Iterator itr = nt.a.values().iterator();
		// Values are copied into a map keyed 0 to n-1, so a single nextInt(n) picks each entry
		// with equal chance; with 5 entries, a roll of 3 takes the fourth one the iterator gave.
		HashMap<Integer, Integer> ids = new HashMap<Integer, Integer>();
		int i = 0;
		
		while (itr.hasNext())
		{
			nu info = (nu)itr.next();
			ids.put(i, info.a);
			++i;
		}
		
		int select = new Random().nextInt(ids.size());
		int id = ids.get(select);
		// The incoming stack is tagged and returned itself, and difficulty is not used.
		TaggingUtility.setInt(stack, "itemInfo", "mobID", id);
		
		return stack;
	}
}
