/*
 * Builds the search window: a name field, a drive chooser filled from the file system roots,
 * Search and Stop buttons, a result list and a status line. Each Search press starts a fresh
 * search thread that reads the fields and writes into the list and the status line.
 */
import java.awt.Container;
import java.awt.List;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

class Searching2 extends JFrame implements ActionListener{
JTextField fname;
JTextField stat;
JButton search;
JButton stop;
JButton temp;
JComboBox dir;
JPanel p;
JPanel q;
List l;
String re,res,sss;
Runtime r;
Split spl;

Searching2(Split spl)
{
super("File Search Engine ");		


 setBounds(10,100,750,300);
 fname=new JTextField(20);
 stat=new JTextField(50);	
 stat.setEditable(false);
 search=new JButton("Search");
 search.setMnemonic('S');
 dir=new JComboBox();
 stop=new JButton("stop");  	
 l=new List(10);
 l.preferredSize(40);
 l.setSize(100,100);  
 l.addActionListener(this);
 p=new JPanel();	
 q=new JPanel();	
 r=Runtime.getRuntime();  	
 // One entry per file system root, for example "C:\" and "D:\" on Windows.
 File h[]=File.listRoots();
 for(int i=0;i<h.length;i++)
	dir.addItem(h[i].toString());

Container c=getContentPane();
// The JFrame content pane uses BorderLayout, so the form sits in the centre and the status line at
// the top.
c.add("Center",p); 
c.add("North",q);

p.add(new JLabel("Search File"));
p.add(fname);
p.add(new JLabel("Drive "));
p.add(dir);
p.add(search);
p.add(stop);
p.add(new JLabel("Found "));
p.add(l);
q.add(new JLabel("Status "));
q.add(stat);

  search.addActionListener(this);
  stop.addActionListener(this);
 show();
 
}

public void actionPerformed(ActionEvent ae)
{
if(ae.getSource()==search)
{
   // The list is cleared before the thread starts filling it; the thread copies the drive and
   // name in its constructor. The first thread also opens the result that is chosen in the list,
   // once however many searches follow.
   l.removeAll();
   SearchThread t=new SearchThread(this);
   if(l.getItemListeners().length==0) l.addItemListener(t);
ImageIcon img=new ImageIcon("search.gif");
temp=new JButton(img);
p.add(temp);
// Hiding and showing the panel after adding the icon button makes it lay out again so the new
// button appears; each press adds another button.
p.setVisible(false);
p.invalidate();
p.setVisible(true);


}

if(ae.getSource()==stop)
{
// Stop hides the window and only the most recently added icon button.
setVisible(false);  
if(temp!=null)
temp.setVisible(false);
}
// An AWT List fires an action on a double-click or on Enter over an item.
if(ae.getSource()==l)
{
System.out.println(""+l.getSelectedItem());
}
}


}
