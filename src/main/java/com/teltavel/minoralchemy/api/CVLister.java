/*
 * Collects entries made of a name, an id, an optional metadata value and a CV through addCVData,
 * and writes them sorted by name, one text line each, when list() is called. A subclass supplies
 * only the list name, which becomes the output file's name in the MinorAlchemy mod directory.
 * Entries stay in memory after listing.
 */
package com.teltavel.minoralchemy.api;

import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class CVLister {
	/**List of CVData to use when listing*/
	private final List<CVData> cvDataList = new ArrayList<CVData>();
	/**Directory to send the lists to*/
	private final String dir = MinorAlchemyAPI.getModDirectory() + "/";

	/**Writes the collected data to a ".cvl" text file named after {@link #getCVListName()} in the mod directory.
	 * Nothing is written if that file already exists.
	 */
	public final void list(){
		list(new File(dir + getCVListName() + ".cvl"), cvDataList);
	}

	/**Sorts the list by name and writes it to the file, one line per entry, unless the file already exists.
	 * @param file save location for the list
	 * @param list the CVData to list
	 */
	private void list(File file , List<CVData> list){

		// The shared entry list is sorted in place by case-sensitive name order, so "Zinc" comes
		// before "apple".
		Collections.sort(list, new CVSorter());

		System.out.println("Listing commencing for " + file.getName());
		if (!file.exists()) {
			try {
				// If the mod directory does not exist this throws, and the outer catch prints the
				// error without writing anything.
				file.createNewFile();
				PrintStream pw = new PrintStream(file);
				for (CVData data : list) {
					try{
						// Metadata 0 is left out, so an entry added with meta 0 through the
						// four-argument overload looks the same as one added without metadata.
						if(data.meta == 0){
							addCVData(pw, data.name, data.itemID, data.CV);
						} else{
							addCVData(pw, data.name, data.itemID, data.meta, data.CV);
						}
					}catch(Exception e){
						System.err.println("Somehow caught a problem during CV listing! " + getCVListName());
					}

				}

				pw.close();
			} catch (Exception e) {
				System.err.println("Caught exception during CV listing! " + getCVListName());
				e.printStackTrace();
			}
		}
	}

	/**Adds an entry to be listed.
	 * @param name Name of the item.
	 * @param id ID of the item.
	 * @param cv The cv number to list.
	 */
	public final void addCVData(String name, int id, int cv) {
		cvDataList.add(new CVData(name, id, cv));
	}
	
	/**Adds an entry with metadata to be listed.
	 * @param name Name of the item.
	 * @param id ID of the item.
	 * @param meta metadata of the item.
	 * @param cv The cv number to list.
	 */
	public final void addCVData(String name, int id, int meta, int cv) {
		cvDataList.add(new CVData(name, id, meta, cv));
	}
	
	/**Prints one entry as a line.
	 * @param pf PrintStream to write the line to.
	 */
	private void addCVData(PrintStream pf, String name, int id, int cv) {
		// Example: name "Stone", id 1 and cv 4 give "id : 1, Stone, cv : 4".
		String s = String.format("id : %d, %s, cv : %d", id, name, cv);
		printCVData(pf, s);
	}
	
	private void addCVData(PrintStream pf, String name, int id, int meta, int cv) {
		// With meta 3, the same entry gives "id : 1&3, Stone, cv : 4".
		String s = String.format("id : %d&%d, %s, cv : %d", id, meta, name, cv);
		printCVData(pf, s);
	}
	
	private void printCVData(PrintStream pf, String line){
		pf.println(line);
	}

	/**Getters
	 * @return Name of the CV list.
	 */
	public abstract String getCVListName();

	/**Container for information for an item.
	 */
	private class CVData {
		/**Name of the item.*/
		public final String name; 
		/**CV number for the item.*/
		public final int CV; 
		/**ID of the item.*/
		public final int itemID; 
		/**Metadata of the item.*/
		public int meta = 0;
		/**
		 * Entries without metadata store meta 0.
		 */
		public CVData(String name, int id, int cv) {
			this(name, id, 0, cv);
		}
		

		public CVData(String name, int id, int meta, int cv) {
			this.name = name;
			itemID = id;
			this.meta = meta;
			CV = cv;
		}
	}

	/**Comparator for CVData based on name for organized sorting.
	 */
	private class CVSorter implements Comparator<CVData> {
		@Override
		public int compare(CVData first, CVData second) {
			return first.name.compareTo(second.name);
		}
	}
}
