package com.teltavel.bbmm.api;

/** Grab the arguments from the config file using a creation tag.
 * <p>Implement this interface in a class and register it through BuildingBlocksAPI
 * to have it called when the config files are parsed.</p>
 */
public interface IBuildingBlocksParser {
	/** The return type of this method is {@link String}
	 * <p>The category or type of creation that is to be read in after this string.
	 * @return the tag that starts the lines meant for this parser
	 */
	public String getCreationTag();
	
	/** Called with the comma separated values of a config line, without the creation tag.
	 * <p>For example a line looks like block , [block name] , [material class name] , [icon name]</p>
	 * <p>the String array that will be passed will be [block name] , [material class name] , [icon name]</p>
	 */
	public void doCreationCall(String[] information);
	
}
