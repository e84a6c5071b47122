/*
 * Moves a small entity in a straight line: each l_ call adds x, y and z to u, v and w and raises x
 * and z by 1%. When the block id at its position is above zero and q.g(...).a() holds, D() runs.
 * An age above 2400 also calls x().
 */
package com.teltavel.plunderrummage;

import unnamed.abw;
import unnamed.by;
import unnamed.ls;
import unnamed.nn;

public class EntityForcePulse extends nn{
	
	public boolean isOffspring;
	
	public EntityForcePulse(abw world, double posX, double posY, double posZ, double motionX, double motionZ, boolean offspring){
		super(world);

		this.u = posX;
		this.v = posY;
		this.w = posZ;
		this.x = motionX/10;
		this.z = motionZ/10;
		isOffspring = offspring;
		
		a(0.1F, 0.1F);
	}
	
	protected void a(){
        this.ah.a(16, (byte)0);
    }
    
	protected void a(by nbt){
	}
	
	protected void b(by nbt){
	}
	
	protected void D(){
		if(!isOffspring){
			q.a(this, u, v, w, 4, true);
		
			//Split into two smaller pulses moving sideways
			q.d(new EntityForcePulse(q, this.u, this.v, this.w, -z, x, true));
			// Offspring get the parent's horizontal motion turned 90 degrees each way, (-z, x) and
			// (z, -x), and never split again.
			q.d(new EntityForcePulse(q, this.u, this.v, this.w, z, -x, true));
		}else{
			if(!q.I)
				q.a(this, u, v, w, 1, true);
		}
		
		x();
		
	}
	
	public int age = 0;
	
	@Override
	public void l_(){
		super.l_();
		int blockId = q.a(ls.c(this.u), ls.c(this.v), ls.c(this.w));
		
		if(blockId > 0 && q.g(ls.c(this.u), ls.c(this.v), ls.c(this.w)).a()){
			D();
		}else{
			q.a("flame", this.u, this.v, this.w, 0D, 0D, 0D);
			this.x*=1.01;
			this.z*=1.01;
			
			//Move along the current motion, slowly speeding up
			this.u += x;
			this.v += y;
			this.w += z;
			age++;
		}
		
		if(this.age > 2400){
			x();
		}
		
	}
}
