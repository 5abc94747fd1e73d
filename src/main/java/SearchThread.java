/*
 * Walks a drive's folder tree on its own thread and adds every path whose name matches the search
 * text to the search window's result list. It can also open a chosen result with an external
 * program picked by the file's extension.
 */
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.util.StringTokenizer;

class SearchThread extends Thread implements ItemListener{
String dir;
String file;
String re;
Searching2 z;
Runtime r;
SearchThread(Searching2 z)
{
this.z=z;
 dir=(String)this.z.dir.getSelectedItem();
file=this.z.fname.getText();
r=Runtime.getRuntime();
// The drive and name are read before start, so edits made after Search is pressed do not affect
// this run.
start();
}

public void run()
{ search(dir,file);
}


public String search(String dir,String file)
{

    // An exception here ends the scan of this folder only; the caller's loop goes on with its next
    // entry.
    try{
	z.stat.setText(dir);
	System.out.println(dir);
	File f[]=new File(dir).listFiles();
	
	for(int i=0;i<f.length;i++)
	{
	z.stat.setText(dir);
	
	// Folders are searched first, symbolic links to them are not entered, and folders are added
	// only on an exact name match that ignores case.
	// Files are added when the text occurs anywhere in the name, so "rep" finds "Report.txt".
	if(f[i].isDirectory())
	{z.stat.setText(dir);
	if(!java.nio.file.Files.isSymbolicLink(f[i].toPath())) re=search(f[i].getAbsolutePath(),file);
if( f[i].getName().equalsIgnoreCase(file) )
	{
	z.l.add(f[i].getAbsolutePath());}
	}

else if( f[i].getName().toUpperCase().indexOf(file.toUpperCase())>=0 )
	{
	z.l.add(f[i].getAbsolutePath());}

	}
	 }

catch(Exception e)
{	
	e.printStackTrace();
	}

return re;

}

public void itemStateChanged(ItemEvent ie)
{

//opens the selected file with an external program chosen by its extension
if(ie.getSource()==z.l)
{
System.out.println("Hello");
 try{
      // The last dot-separated token is taken as the extension, so "C:\my.dir\notes.txt" yields
      // "txt"; extensions other than those listed below open nothing. The path goes to the program
      // as one argument, spaces and all.
      StringTokenizer st=new StringTokenizer(z.l.getSelectedItem(),".");
 st.nextToken();
String tt=st.nextToken();  while(st.hasMoreTokens()) tt=st.nextToken();
if(tt.equalsIgnoreCase("gif")||tt.equalsIgnoreCase("jpg")||tt.equalsIgnoreCase("html"))
    r.exec(new String[]{"c:\\program files\\Internet Explorer\\Iexplore.exe",z.l.getSelectedItem()});
   else 
	if(tt.equalsIgnoreCase("txt"))
	     r.exec(new String[]{"notepad.exe",z.l.getSelectedItem()});
 	else 
	if(tt.equalsIgnoreCase("c")||tt.equalsIgnoreCase("cpp"))
	 r.exec(new String[]{"d:\\tc\\bin\\tc.exe",z.l.getSelectedItem()});

}
catch(Exception e){
	 e.printStackTrace();
 	}

}
}
}
