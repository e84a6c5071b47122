/*
 * Small holders for an int, a double and a float that can be read with get and changed with set,
 * so a method that is handed one can pass a new value back to its caller. Inside Mutable, and
 * wherever these nested classes are imported, the simple names Integer, Double and Float refer to
 * these classes rather than to the java.lang wrappers.
 */
package com.teltavel.bbmm.api;

/** Mutable wrappers for primitive values.
 */
public class Mutable {
	
	/** A mutable int, used to let a method change a value the caller keeps using afterwards.
	 */
	public static class Integer{
		private int data;
		
		public Integer(int value){
			this.data = value;
		}
		
		public int get(){
			return this.data;
		}
		
		/** Set this mutable int.
		 * @param value the value
		 */
		public void set(int value){
			this.data = value;
		}
		
		@Override
		public String toString(){
			// Prints the bare value, so 5 gives "5"; the Double and Float versions print 2 as
			// "2.0".
			return this.data + "";
		}
	}
	
	/** A mutable double, used to let a method change a value the caller keeps using afterwards.
	 */
	public static class Double{
		private double data;
		
		public Double(double value){
			this.data = value;
		}
		
		public double get(){
			return this.data;
		}
		
		/** Set this mutable double.
		 * @param value the value
		 */
		public void set(double value){
			this.data = value;
		}
		
		@Override
		public String toString(){
			return this.data + "";
		}
	}
	
	/** A mutable float, used to let a method change a value the caller keeps using afterwards.
	 */
	public static class Float{
		private float data;
		
		public Float(float value){
			this.data = value;
		}
		
		public float get(){
			return this.data;
		}
		
		/** Set this mutable Float.
		 * @param value the value
		 */
		public void set(float value){
			this.data = value;
		}
		
		@Override
		public String toString(){
			return this.data + "";
		}
	}

}
