/*
 * Checked exception for a parser whose creation tag is already taken.
 */
package com.teltavel.bbmm.api;

public class RepeatedTagException extends Exception {
	
	public RepeatedTagException(String message) {
		super(message);
	}

}
