/*
 * Handles key presses for the file browser window. Delete removes the focused entry, or every name
 * in the multi-selection after two confirmations when the selection flag is 2. Backspace returns
 * to the previous folder from the history stack. All the state it uses (the address bar, the
 * selected button, the selection and the history) lives on the shared window object.
 */
import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;

import javax.swing.JOptionPane;

class Klist extends KeyAdapter{
Split w;
Klist(Split w)
{ this.w=w;
}
public void keyPressed(KeyEvent q)
{int p=-1;
  int k=q.getKeyCode();
   
if(k==KeyEvent.VK_DELETE)
    {
       if(w.selflag!=2)
     {
      // A separator goes in unless the address already ends with one, so "C:\docs" plus "a.txt"
      // becomes "C:\docs\a.txt", while a root such as "C:\" or "/" is joined as it is.
      if(!w.address.getText().endsWith(File.separator))
      w.temp1=new File(w.address.getText()+File.separator+w.jb.getText());
	    else
	    w.temp1=new File(w.address.getText()+w.jb.getText());
	    p=JOptionPane.showConfirmDialog(w,"Are You Sure to completely delete "+w.jb.getText()+"from origin","Delete..!",JOptionPane.YES_NO_CANCEL_OPTION);
     // Only Yes deletes; No, Cancel or closing the dialog leave the file in place. The label
     // is hidden only when the delete worked, so a folder with contents stays in view.
     if(p==JOptionPane.YES_OPTION)
    {
     if(w.temp1.delete())
	   w.jb.setVisible(false);	
    }
  }


else if(w.selflag==2)
{p=JOptionPane.showConfirmDialog(w,"Are You Sure to delete all the files selected.....you will loose all ","Delete..!",JOptionPane.YES_NO_CANCEL_OPTION);
 if(p==JOptionPane.YES_OPTION)
 {
  p=JOptionPane.showConfirmDialog(w,"Delete....confirmed ","Delete..!",JOptionPane.YES_NO_CANCEL_OPTION);
   if(p==JOptionPane.YES_OPTION)
   {
   for(int i=0;i<w.fsel.length;i++)
   {if(!w.address.getText().endsWith(File.separator))
      w.temp1=new File(w.address.getText()+File.separator+w.fsel[i]);   
	    else
	    w.temp1=new File(w.address.getText()+w.fsel[i]);
 	 w.temp1.delete(); 
	}
 //Refreshing begins
	w.address.setText(w.address.getText());
	 //Refreshing ends

	} //end of inner if
 }//end of outer if 

// The flag is cleared whatever the answers were, so the next Delete acts on a single entry again.
w.selflag=0;
}//end of else if


  }//end of if containing delete..

	if(k==KeyEvent.VK_BACK_SPACE)
       {		
        w.p3.setBackground(Color.white);
    // The top of the stack holds the folder now shown, so it is dropped and the entry below it is
    // popped and shown; the wait cursor is set only when such an entry remains, and without one
    // the current folder is shown again.
    if(!w.goup.empty())
     {	w.goup.pop();
    }
	if(!w.goup.empty())
		     w.p3.setCursor(new Cursor(Cursor.WAIT_CURSOR));	 	
     w.address.setText(w.goup.empty()?w.address.getText():w.goup.pop().toString());
	    
	    w.p3.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}


}
}
