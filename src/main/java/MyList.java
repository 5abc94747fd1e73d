/*
 * Gives the browser toolbar a hover effect: entering a button swaps its icon for a highlighted
 * image, and leaving restores the plain one. Buttons are told apart by comparing the event source
 * with each button field of the shared window, so one listener instance can serve all of them.
 */
import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

class MyList extends MouseAdapter  {
Split mm;  
int j;
MyList(Split mm)
{ this.mm=mm;
      
}
	public void mouseEntered(MouseEvent me)
	{
        // Entering any component this listener is attached to resets the content panel background
        // to white; leaving does not change it.
        mm.p3.setBackground(Color.white);
	// Each test is separate and only the button that fired matches; a source that is none of these
	// buttons changes only the background.
	if(me.getSource().equals(mm.up))
	{
		// Icons are loaded by file name from the working directory, and a new icon is built on
		// every event. Highlighted images carry a "c" prefix, while back and forward use a "w"
		// prefix instead.
		mm.up.setIcon(new ImageIcon("cup.gif"));
	}
	if(me.getSource().equals(mm.cut))
	{
		mm.cut.setIcon(new ImageIcon("ccut.gif"));
	}
	if(me.getSource().equals(mm.paste))
	{
		mm.paste.setIcon(new ImageIcon("cpaste.gif"));
	}
	if(me.getSource().equals(mm.delete))
	{
		mm.delete.setIcon(new ImageIcon("cdelete.gif"));
	}
	if(me.getSource().equals(mm.properties))
	{
		mm.properties.setIcon(new ImageIcon("cproperties.gif"));
	}
	if(me.getSource().equals(mm.search))
	{
		mm.search.setIcon(new ImageIcon("csearch.gif"));
	}
	if(me.getSource().equals(mm.exit))
	{
		mm.exit.setIcon(new ImageIcon("cstop.gif"));
	}
	if(me.getSource().equals(mm.copy))
	{
		mm.copy.setIcon(new ImageIcon("ccopy.gif"));
	}
	if(me.getSource().equals(mm.refresh))
	{
		mm.refresh.setIcon(new ImageIcon("crefresh.gif"));
	}

	if(me.getSource().equals(mm.back))
	{
		mm.back.setIcon(new ImageIcon("wback.gif"));
	}
	
	if(me.getSource().equals(mm.forward))
	{
		mm.forward.setIcon(new ImageIcon("wforward.gif"));
	}
	
	}



	public void mouseExited(MouseEvent me)
	{
	// Each branch restores the plain image, whose name is the highlighted one without its prefix,
	// for example "ccut.gif" back to "cut.gif".
	if(me.getSource().equals(mm.up))
	{
		mm.up.setIcon(new ImageIcon("up.gif"));
	}
	if(me.getSource().equals(mm.cut))
	{
		mm.cut.setIcon(new ImageIcon("cut.gif"));
	}
	if(me.getSource().equals(mm.paste))
	{
		mm.paste.setIcon(new ImageIcon("paste.gif"));
	}
	if(me.getSource().equals(mm.delete))
	{
		mm.delete.setIcon(new ImageIcon("delete.gif"));
	}
	if(me.getSource().equals(mm.properties))
	{
		mm.properties.setIcon(new ImageIcon("properties.gif"));
	}
	
	if(me.getSource().equals(mm.exit))
	{
		mm.exit.setIcon(new ImageIcon("stop.gif"));
	}
	if(me.getSource().equals(mm.copy))
	{
		mm.copy.setIcon(new ImageIcon("copy.gif"));
	}
	if(me.getSource().equals(mm.search))
	{
		mm.search.setIcon(new ImageIcon("search.gif"));
	}
	if(me.getSource().equals(mm.refresh))
	{
		mm.refresh.setIcon(new ImageIcon("refresh.gif"));
	}
	if(me.getSource().equals(mm.back))
	{
		mm.back.setIcon(new ImageIcon("back.gif"));
	}
	
	if(me.getSource().equals(mm.forward))
	{
		mm.forward.setIcon(new ImageIcon("forward.gif"));
	}

	}
}
