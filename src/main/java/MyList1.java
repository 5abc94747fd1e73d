/*
 * Raises a bevel border on the tree toolbar buttons while the pointer is over them, and hides it
 * when the pointer leaves.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;

class MyList1 extends MouseAdapter {
TreeMod mm;
int j;
MyList1(TreeMod mm)
{ this.mm=mm;
  
}
	public void mouseEntered(MouseEvent me)
	{
	  // Only the first four entries of the button array, indexes 0 to 3, are checked.
	  for(int i=0;i<=3;i++)
	{
	 if(me.getSource()==mm.jbc[i])
	 {
		change(i);
	}
	}
	if(me.getSource()==mm.node)
		change(20);
	}
	
	public void mouseExited(MouseEvent me)
	{
	 for(int i=0;i<=3;i++)
		{
		if(me.getSource()==mm.jbc[i])
	 {
		dechange(i);
	}
	}
	if(me.getSource()==mm.node)
		dechange(20);
	

	}
	
	// 20 stands for the node button, other values index jbc
	public void change(int r)
	{
		if(r!=20)
		{mm.jbc[r].setBorderPainted(true);
		mm.jbc[r].setBorder(BorderFactory.createRaisedBevelBorder());		
	}
	else
		{mm.node.setBorderPainted(true);
		mm.node.setBorder(BorderFactory.createRaisedBevelBorder());		
	}
		
		
	
	}
	
	
	/**
	 * Leaving only stops painting the border; the bevel border set by change stays on the button
	 * for the next entry.
	 */
	public void dechange(int r)
	{		
		
		if(r!=20)
		mm.jbc[r].setBorderPainted(false);
		else
		mm.node.setBorderPainted(false);

	}
	

}
