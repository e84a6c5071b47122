/*
 * IMapType that, on its first activation, turns the offset from xCoord/zCoord to xActual/zActual
 * into a rounded distance and a compass phrase with an offset in degrees. It caches the result in
 * "mapInfo" under hasBearings, so later activations reuse it. getDisplayStrings and
 * playerActivateString only read that cache, showing "?" until it exists. Negative z is treated as
 * North and positive x as East.
 */
package com.teltavel.plunderrummage.item;

import com.teltavel.guffcore.TaggingUtility;
import com.teltavel.plunderrummage.api.IMapType;

import java.util.ArrayList;
import java.util.List;

import unnamed.abw;
import unnamed.uf;
import unnamed.ye;

public class MapTypeBearing implements IMapType {

	@Override
	public int getWeight(int difficulty) 
	{
		// Subtraction binds tighter than XOR, so this is (3-difficulty)^3: difficulty 0 gives 0, 1
		// gives 1, and 2 gives 2.
		return 3 - difficulty ^ 3;
	}

	@Override
	public String getName() 
	{
		return "Bearings";
	}

	@Override
	public boolean hasDisplayString(ye stack) 
	{
		return true;
	}

	@Override
	public List<String> getDisplayStrings(ye stack,
			uf player) 
	{
		List<String> ret = new ArrayList<String>();
		
		if (TaggingUtility.getBoolean(stack, "mapInfo", "hasBearings"))
		{
			ret.add("Direction: " + TaggingUtility.getString(stack, "mapInfo", "direction"));
			
			// The offset line is left out for exact compass points, whose stored degrees are 0.
			if (TaggingUtility.getInt(stack, "mapInfo", "degrees") != 0)
			{
				ret.add("Offset: " + TaggingUtility.getInt(stack, "mapInfo", "degrees"));
			}
			
			ret.add("Distance: " + TaggingUtility.getInt(stack, "mapInfo", "distance"));
		}
		else
		{
			ret.add("Direction: ?");
			ret.add("Distance: ?");
		}
		
		return ret;
	}

	@Override
	public boolean shouldGenerateChest(ye stack,
			abw world, uf player) 
	{	
		return true;
	}

	@Override
	public void onMapActivate(ye stack, abw world,
			uf player) 
	{
		if (!TaggingUtility.getBoolean(stack, "mapInfo", "hasBearings"))
		{	
			int x = TaggingUtility.getInt(stack, "mapInfo", "xActual");
			int z = TaggingUtility.getInt(stack, "mapInfo", "zActual");
			
			int ox = TaggingUtility.getInt(stack, "mapInfo", "xCoord");
			int oz = TaggingUtility.getInt(stack, "mapInfo", "zCoord");
						
			int difx = x - ox;
			int difz = z - oz;
			
			// The distance is horizontal only and rounded: difx 3 with difz -4 gives 5.
			int dist = (int)Math.round(Math.sqrt(Math.pow(difx, 2) + Math.pow(difz, 2)));
			
			// atan only covers -90..90, so a negative difx is shifted by 180 into the western half.
			int add = difx < 0? 180: 0;
					
			// The sign is flipped so that negative z counts as North. With difx 10 and difz -10,
			// atan(-1) gives -45, which becomes 45 (Northeast). difx 0 is handled separately,
			// giving 90 or 270.
			int angle = difx == 0? (difz < 0?  90: 270): (int)-Math.round(Math.atan((double)(difz) / (difx)) * 180 / Math.PI) + add;
			
			// Normalised to 0..359: difx 10 with difz 10 gives -45, then 315 (Southeast).
			if (angle < 0) angle += 360;
			
			String dir = "";
			
			// Each 45° band names a heading and rewrites angle as degrees off the named axis. For
			// example, 60 becomes "East of North" with 30, and 30 becomes "North of East" with 30.
			// Exact multiples of 45 store 0.
			if (angle == 0) 
			{ 
				dir = "due East"; 
				angle = 0; 
			}
			else if (angle > 0 && angle < 45) 
			{ 
				dir = "North of East"; 
				angle -= 0; 
			}
			else if (angle == 45) 
			{ 
				dir = "due Northeast"; 
				angle = 0; 
			}
			else if (angle > 45 && angle < 90) 
			{ 
				dir = "East of North"; 
				angle = 90 - angle; 
			}
			else if (angle == 90) 
			{ 
				dir = "due North"; 
				angle = 0; 
			}
			else if (angle > 90 && angle < 135) 
			{ dir = "West of North"; 
				angle -= 90; 
			}
			else if (angle == 135) 
			{ 
				dir = "due Northwest"; 
				angle = 0; 
			}
			else if (angle > 135 && angle < 180) 
			{ 
				dir = "North of West"; 
				angle = 180 - angle; 
			}
			else if (angle == 180) 
			{ 
				dir = "due West"; 
				angle = 0; 
			}
			else if (angle > 180 && angle < 225) 
			{ 
				dir = "South of West"; 
				angle -= 180; 
			}
			else if (angle == 225) 
			{ 
				dir = "due Southwest"; 
				angle = 0; 
			}
			else if (angle > 225 && angle < 270) 
			{
				dir = "West of South"; 
				angle = 270 - angle; 
			}
			else if (angle == 270) 
			{ 
				dir = "due South"; 
				angle = 0; 
			}
			else if (angle > 270 && angle < 315) 
			{
				dir = "East of South"; 
				angle -= 270; 
			}
			else if (angle == 315) 
			{ 
				dir = "due Southeast"; 
				angle = 0; 
			}
			else if (angle > 315 && angle < 360) 
			{ 
				dir = "South of East"; 
				angle = 360 - angle; 
			}
									
			TaggingUtility.setInt(stack, "mapInfo", "degrees", angle);
			TaggingUtility.setString(stack, "mapInfo", "direction", dir);
			TaggingUtility.setInt(stack, "mapInfo", "distance", dist);
			// hasBearings is written last; the guard above uses it to skip recomputation on later
			// activations.
			TaggingUtility.setBoolean(stack, "mapInfo", "hasBearings", true);
		}

	}

	@Override
	public String playerActivateString(ye stack, abw world,
			uf player) 
	{
		String dir = TaggingUtility.getString(stack, "mapInfo", "direction");
		int deg = TaggingUtility.getInt(stack, "mapInfo", "degrees");
		int distance = TaggingUtility.getInt(stack, "mapInfo", "distance");
		
		// Example output: "Travel 50 meters 30 degrees East of North from the origin"; when
		// degrees is 0 the number is left out.
		return "Travel " + distance + " meters " + (deg != 0? deg + " degrees ": " ") + dir + " from the origin";
	}

}
