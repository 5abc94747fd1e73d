/*
 * Shows a login form that opens the main browser window when both fields match fixed strings, and
 * counts failed attempts otherwise. Exit and Cancel end the whole program.
 */
import java.awt.Container;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

class Login extends JFrame implements ActionListener{
/**
 * Number of failed attempts so far.
 */
int k=0;
JPanel p;
JButton login;
JButton cancel;
JButton exit;
JButton tryagain;
JTextField name;
JPasswordField password;

Login(){
 super("LoginWinX");
 setBounds(176,256,300,150);
 p=new JPanel();
 login=new JButton("login"); 
 cancel=new JButton("cancel");
 exit=new JButton("exit");
 tryagain=new JButton("tryagain");
 exit.addActionListener(this);
 login.addActionListener(this);
 cancel.addActionListener(this);

 name=new JTextField(20);
 password=new JPasswordField(20);
 password.setEchoChar('*');
 Container c=getContentPane();
 p.add(new JLabel("name"));
 p.add(name);
 p.add(new JLabel("password"));
 p.add(password);
 p.add(login);
 p.add(exit);
 c.add(p);
 show();
}
public void actionPerformed(ActionEvent ae)
{
 if(ae.getSource()==exit||ae.getSource()==cancel)
   System.exit(0);
 if(ae.getSource()==login)
 {
   if(name.getText().equals("demo_user") && password.getText().equals("PASSWORD_PLACEHOLDER"))
   {     
		// On success the wait cursor is shown while the browser window is built, and then this
		// form is hidden rather than disposed.
		p.setCursor(new Cursor(Cursor.WAIT_CURSOR));   	
    	new Split();   setVisible(false);	
   }
   else
  {if(k<4)
  {k++;
    name.setText("");
    password.setText("");
 	exit.setVisible(false);
    p.add(cancel);	
   }
	else
	{
		p.removeAll();
		p.setVisible(false);
		p.add(new JLabel("shut Down"));
		p.add(cancel);
		p.invalidate();
		p.setVisible(true);
	}
  }

}
}
public static void main(String e[])
{
 new Login();
}

}
