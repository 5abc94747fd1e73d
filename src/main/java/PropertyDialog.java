/*
 * Opens a window listing facts about one path: whether it can be read or written, whether it is
 * hidden, when it last changed, and its size. The same path string is used as the title suffix and
 * as the file to inspect.
 */
import java.awt.Color;
import java.awt.Container;
import java.io.File;
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class PropertyDialog extends JFrame{
JPanel p;
Split spl;
JScrollPane jsp;
JTextArea f;
public PropertyDialog(Split spl,String name)
{
super("Properties"+name);
setIconImage(new ImageIcon("runner.gif").getImage());
this.spl=spl;

p=new JPanel();
f=new JTextArea(10,35);
jsp=new JScrollPane(f);
 Container c=getContentPane();

   setBounds(170,120,300,300);

f.setText("File->"+name);
File temp2=new File(name);

if(temp2.canRead())
	f.append("\nFile is readable");
else
	f.append("\nCannot read the file");

if(temp2.canWrite())
	f.append("\nFile is Writable");
else
	f.append("\nCannot write the file");

if(temp2.isHidden())
	f.append("\nFile is Hidden");
else 
	f.append("\nFile is not Hidden");
	
	 Date d=new Date(temp2.lastModified());
 	// Date counts months from 0 and years from 1900, hence the added 1 and 1900. Fields are
 	// printed without zero padding, so 9:05 reads as 9:5.
 	f.append("\nModified on  "+d.getDate()+":"+(d.getMonth()+1)+":"+(d.getYear()+1900)+ " At "+d.getHours()+":"+d.getMinutes()+":"+d.getSeconds()+"hrs");

if(temp2.isFile())
{
long k=0,m;

 m=temp2.length();

// Sizes are integer-divided and truncated: 3,500,000 bytes gives 3 Mb and 5,000 gives 4 kb, while
// exactly 1,048,576 still falls in the kb branch as 1024 kb.
if(m==0)	
{
f.append("\nSize :"+temp2.length()+"bytes");
}

else if(m>1024*1024)
 f.append("\nSize :"+m/(1024*1024)+"Mb");

else if(m<=1024*1024 && m>=1024)
 f.append("\nSize :"+m/1024+" kb");

else if(m<1024 && m>0)
 f.append("\nSize :"+m+" bytes"); 	

 
}



if(temp2.isDirectory())
{
// A folder's size sums only the lengths of its direct entries, without going into subfolders. Up
// to 1 MB it is shown in kb, so 500 bytes shows as 0 kb. A folder that cannot be listed counts as
// empty.
File te[]=temp2.listFiles();
long ct=0;
if(te!=null)
for(int i=0;i<te.length;i++)
	ct+=te[i].length();
if(ct>1024*1024)
{
 f.append("\nSize :"+ct/(1024*1024)+"Mb");
}
else{
 f.append("\nSize :"+ct/1024+" kb");
	}
}

p.add(jsp);
c.add(p);
// Sets the text colour of the selected entry in the browser window back to black.
spl.jb.setForeground(Color.black);
  
show();
 
}
}
