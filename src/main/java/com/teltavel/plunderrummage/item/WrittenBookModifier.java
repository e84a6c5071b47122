/*
 * Fetches a remote list of book submissions, picks one at random, downloads its text and stores
 * its title, author and pages on the given stack. If the list can't be loaded, a fixed two-page
 * notice is stored instead. writeBookToFile does the reverse: it saves a stack's pages to a local
 * Books folder. Both directions use the same text format, where a line starting with "%n" opens a
 * new page and "%r" stands for a newline inside a page.
 */
package com.teltavel.plunderrummage.item;

import com.teltavel.plunderrummage.PlunderRummage;
import com.teltavel.plunderrummage.api.ISpecialReward;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import unnamed.by;
import unnamed.cg;
import unnamed.ck;
import unnamed.ye;

public class WrittenBookModifier implements ISpecialReward{

	// Percent-encodings applied to a submission name to build its download link
	private static HashMap<Character, String> encodedChars = new HashMap<Character, String>();
	
	static
	{
		encodedChars.put(' ',"%20");
		encodedChars.put('$',"%24");
		encodedChars.put('&',"%26");
		encodedChars.put('+',"%2B");
		encodedChars.put(',',"%2C");
		encodedChars.put('/',"%2F");
		encodedChars.put(':',"%3A");
		encodedChars.put(';',"%3B");
		encodedChars.put('=',"%3D");
		encodedChars.put('?',"%3F");
		encodedChars.put('@',"%40");
		encodedChars.put('"',"%22");
		encodedChars.put('<',"%3C");
		encodedChars.put('>',"%3E");
		encodedChars.put('#',"%23");
		encodedChars.put('{',"%7B");
		encodedChars.put('}',"%7D");
		encodedChars.put('|',"%7C");
		encodedChars.put('^',"%5E");
		encodedChars.put('~',"%7E");
		encodedChars.put('[',"%5B");
		encodedChars.put(']',"%5D");
		encodedChars.put('`',"%60");
	}
			
	/**
	 * Calls getRandomSubmission to pick an entry, builds its encoded link, then fills the stack
	 * through setPages.
	 */
	@Override
	public ye getReward(ye stack, int difficulty) {
		
		String book = this.getRandomSubmission();
		// A null entry means the list download failed.
		if(book == null)
		{
			String[] pages = new String[] {"This is Bramble. I highly recommend that you have internet access if you intend to search for user-submitted stories!",
					"This feature is only available if you are currently accessing the internet, so if you found this book, be sure to connect to the internet!              -Bramble"};
			this.setPages(stack, pages);
			stack.a("author", new ck("author","Bramble"));
			stack.a("title", new ck("title","A Recommendation"));
			return stack;
		}
		String link = "https://books.example/PlunderRummageBooks/";
		// '%' is escaped first so the encodings added below are not escaped again
		String encodedName = book.replace("%", "%25");
		// For example, "A+B - X" becomes "A%2BB%20-%20X", so the link ends in "A%2BB%20-%20X.txt".
		for(char c : encodedChars.keySet())
		{
			encodedName = encodedName.replace(c+"", encodedChars.get(c));
		}
		link += encodedName+".txt";
		
		// Each entry must read "title - author". With "A+B - X", the title is "A+B" and the author
		// is "X".
		stack.a("author", new ck("author",book.split(" - ")[1]));
		stack.a("title", new ck("title",book.split(" - ")[0]));
		
		List<String> pages = new ArrayList<String>();
		BufferedReader reader = null;
		
		try
		{
            URL bookFile = new URL(link);
            reader = new BufferedReader(new InputStreamReader(bookFile.openStream()));

            String currentLine="";
            String str;

            // For example, the lines "%nHello", "%r", "world" and "%nNext" give two pages,
            // "Hello\nworld" and "Next". Empty lines are skipped.
            while ((str = reader.readLine()) != null)
            {
                if(str.isEmpty()) continue;
                if(str.startsWith("%n")) //new line, so start a new page, if necessary
                {
                	if(!currentLine.equals(""))	pages.add(currentLine);
                	currentLine = str.replace("%n", "").replace("%r", "\n"); //new line character after this
                }
                else
                {
                	currentLine += str.replace("%n", "").replace("%r", "\n"); //new line character after this
                }
                
            }
            // The last page is added here because only a later "%n" line flushes a page.
            pages.add(currentLine);
        }
        catch (Exception e)
        {
            // Title and author are already set, and any pages read before the error are still
            // stored.
            e.printStackTrace();
        }
		finally
		{
			try { if (reader != null) reader.close(); } catch (Exception e) {}
		}
		String[] newPages = new String[pages.size()];
		for(int i=0; i<pages.size(); i++)
		{
			newPages[i] = pages.get(i);
		}
		this.setPages(stack, newPages);
		
		return stack;
	}

	/**
	 * Writes the pages to "<directory>/Books/<title> - <author>.txt", which is the same "title -
	 * author" form that list entries use. An existing file is overwritten.
	 */
	public static void writeBookToFile(ye stack)
	{
		by nbt = stack.q();
		// Creates the missing `by` so the title, author and pages lookups below have something to
		// read.
		if(nbt == null)
		{
			nbt = new by();
			stack.d(nbt);
		}
		String title = nbt.i("title");
		String author = nbt.i("author");
		cg pages = nbt.m("pages");
		File booksFolder = new File(PlunderRummage.proxy.getDirectory()+"/Books");
		if(!booksFolder.exists()) booksFolder.mkdir();
		File out = new File(PlunderRummage.proxy.getDirectory()+"/Books/" + title + " - " + author+".txt");
		try
		{
			String booksPath = booksFolder.getCanonicalPath() + File.separator;
			// Nothing is written when the resolved path leaves the Books folder, for example when
			// the title contains "../".
			if(!out.getCanonicalPath().startsWith(booksPath)) return;
			if(!out.exists()) {out.createNewFile();}
			PrintStream pw = new PrintStream(new FileOutputStream(out, false));
			for(int i=0; i<pages.c(); i++)
			{
				final String page = ((ck)pages.b(i)).a;
				char[] chars = page.toCharArray();
				// Each page goes on one output line, prefixed with "%n" so that getReward starts a
				// new page there.
				String line="%n";
				for(char c : chars)
				{
					// A '\n' character becomes "%r", which keeps each page on a single line.
					if((""+Character.getName(c)).equals("LINE FEED (LF)") )
					{
						line += "%r";
					}
					else
						line += c;
				}
				pw.println(line);
			}
			pw.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Reads every line of the remote list as one entry and returns one at random. It returns null
	 * if opening or reading the list throws.
	 */
	private String getRandomSubmission()
	{
		List<String> books = new ArrayList<String>();
		BufferedReader reader = null;
		try
		{
			final URL booksFile = new URL("https://books.example/PlunderRummageBooks/WrittenBooksList.txt");
            reader = new BufferedReader(new InputStreamReader(booksFile.openStream()));
            String s;
            while((s = reader.readLine()) != null)
            {
            	books.add(s);
            }
		}
		catch(Exception ex)
		{
			System.err.println("Could not load books");
			return null;
		}
		finally
		{
			try { if (reader != null) reader.close(); } catch (Exception e) {}
		}
		return books.get(new Random().nextInt(books.size()));
	}
	
	/**
	 * Stores a fresh `cg` under "pages", then adds one `ck` per string, in array order.
	 */
	private void setPages(ye book, String[] pages)
	{
		if(book.q() == null)
			book.d(new by());
		book.q().a("pages", new cg("pages"));

		final cg pagesTag = book.q().m("pages");
		for (final String page : pages)
			pagesTag.a(new ck("",page));
	}
}
