/*
 * Shows a Swing file-browser window whose address field drives everything: each edit that leaves
 * it naming an existing path clears panel p3 and relists that folder as one icon label per entry.
 * Clicking a label makes it the selection in jb and records its full path, while a double click
 * writes that path into the address to navigate, or launches an external program chosen by
 * extension. actionPerformed handles every menu item, popup item and toolbar button by comparing
 * the event source, and the handlers share state through fields: jb, copyfrom, copyfromfile1 and
 * flas for copy, cut and paste via copypaste, selflag, fsel and fselstring for select-all, and the
 * goup and goforward stacks for history. Many handlers refresh the view by setting the address
 * text to itself, which fires the document listeners again. A separator goes between the address and
 * a name unless the address already ends with one.
 */
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Stack;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The frame is its own listener for actions, address-field document edits and icon-size checkbox
 * changes, so every handler reads and writes the shared fields below on the event thread.
 */
class Split extends JFrame implements ActionListener,DocumentListener,ItemListener {
/**
 * Holds the most recently launched external process; the code here only assigns it.
 */
Process ppp;
	Runtime rrr;
	JMenuBar mbr;
	File fselect;
	FileDialog file;
	/**
	 * Pending clipboard mode: -1 before any copy or cut, 0 after a copy, 1 after a cut; copypaste
	 * deletes the source only when it receives 1.
	 */
	int flas=-1;
	JMenuItem item1,item5;
	/**
	 * A single blank entry, so the list at the top of the window starts with one empty row.
	 */
	String[] datashow = { " " };
  JList dataList;
  JScrollPane scrollPane;
  JMenuItem  item7,item8,item9,selectall,textf,zipf,htmlf,sorted,sortedext,sortcustom,newfold;
  JButton properties,up,copy,cut,paste,refresh,delete,back,forward,rename,search,exit;
  JPanel p1,p2,p3;JMenu links,view;	JPopupMenu jmenu,jpop,jnewmenu;JPopupMenu delmenu=new JPopupMenu();
  Checkbox smallicon,largeicon,customicon;
  CheckboxGroup icongroup;
  JMenuItem delitem=new JMenuItem("delete");
  JMenuItem renitem=new JMenuItem("rename");
  JMenuItem mcopy=new JMenuItem("copy");
  JMenuItem mpaste=new JMenuItem("paste");
  JMenuItem mcut=new JMenuItem("cut");
  JMenuItem mselectall=new JMenuItem("selectall");
  JMenuItem mproperties=new JMenuItem("properties");
	String ext,copyfrom;
	TreeMod tree1;
	String fselstring;
	/**
	 * selectedpath holds the full path of the label last clicked, built from the address text plus
	 * the label text.
	 */
	String threadfound,copyfromfile1,data,selectedpath;
  String data1;
  /**
   * Starts as 100 null slots; select-all replaces it with the names the current folder lists, and
   * batch delete and batch paste walk the whole array.
   */
  String[] fsel=new String[100];
  /**
   * A value of 2 means select-all is active; batch delete and batch paste act on fsel instead of
   * jb and then set it back to 0.
   */
  int selflag=-1;
	JLabel copyfromfile;Image ic;
	File temp1,temp2;
	JSplitPane sp1,sp2,sp3;
	JTextArea jpane=new JTextArea(30,30);
	JTextField ffld=new JTextField(10);
	/**
	 * jb is the selected label; it starts as an empty label, so handlers that read its text before
	 * any click get an empty name rather than a null.
	 */
	JLabel jb,lb;
	JMenuItem openwith;
	Vector split1,split2;
	/**
	 * goup holds back history with the folder now shown on top; goforward is filled only by the up
	 * button and drained by forward.
	 */
	Stack goup,goforward;
	JScrollPane showpane;
	String ddata;
	String path1;
	JPanel sec;
	JTextField address;
	Hashtable clone;JMenuItem BG,CG,CL,FH,IS;
/**
 * Builds the whole window: popup menus, toolbar buttons in sec, the menu bar, the address bar and
 * the split layout with sec above sp2, which holds p2 on the left and the scrollable p3 on the
 * right. It ends with setVisible, so each new Split opens another window.
 */
Split() {
		super ("Win X");
		setSize(800,800);
		jmenu=new JPopupMenu();
		openwith=new JMenuItem("Open with");
		jnewmenu=new JPopupMenu();
		newfold=new JMenuItem("NewFolder");
		jnewmenu.add(newfold);
		newfold.addActionListener(this);
		jmenu.add(openwith);
		jmenu.add(delitem);
		jmenu.add(mcopy);
		jmenu.add(mpaste);
		jmenu.add(mcut);
		jmenu.add(mselectall);
		jmenu.add(renitem);
		jmenu.add(mproperties);
		openwith.addActionListener(this);
		goup=new Stack();
		goforward=new Stack();
		file=new FileDialog(this);
		// Images are loaded by bare file names, so they resolve against the working directory; a
		// missing image gives an empty icon instead of an error.
		this.setIconImage( new ImageIcon ("runner.gif").getImage());
		dataList= new JList(datashow);
		scrollPane = new JScrollPane(dataList);
		JPanel panel=new JPanel();
		mbr = new JMenuBar();
	  forward=new JButton(new ImageIcon("forward.gif"));forward.addActionListener(this);forward.setCursor(new Cursor(Cursor.HAND_CURSOR));
	  forward.setPreferredSize(new Dimension(65,50));forward.addMouseListener(new MyList(this));

	  back=new JButton(new ImageIcon("back.gif"));back.addActionListener(this);back.addMouseListener(new MyList(this));
	  back.setPreferredSize(new Dimension(65,50));back.setCursor(new Cursor(Cursor.HAND_CURSOR));

	  up=new JButton(new ImageIcon("up.gif"));up.addActionListener(this);up.addMouseListener(new MyList(this));
	  up.setPreferredSize(new Dimension(65,50));up.setCursor(new Cursor(Cursor.HAND_CURSOR));

	  copy=new JButton(new ImageIcon("copy.gif"));copy.addActionListener(this);copy.setCursor(new Cursor(Cursor.HAND_CURSOR));
	  copy.addMouseListener(new MyList(this));
	  copy.setPreferredSize(new Dimension(65,50));

	  cut=new JButton(new ImageIcon("cut.gif"));cut.setCursor(new Cursor(Cursor.HAND_CURSOR));cut.addActionListener(this);
	  cut.addMouseListener(new MyList(this));
	  cut.setPreferredSize(new Dimension(65,50));

	  paste=new JButton(new ImageIcon("paste.gif"));paste.addActionListener(this);paste.setCursor(new Cursor(Cursor.HAND_CURSOR));
  	paste.addMouseListener(new MyList(this));
    paste.setPreferredSize(new Dimension(65,50));


	  delete=new JButton(new ImageIcon("delete.gif"));delete.setCursor(new Cursor(Cursor.HAND_CURSOR));delete.addActionListener(this);
		delete.addMouseListener(new MyList(this));
		delete.setPreferredSize(new Dimension(65,50));

		refresh=new JButton(new ImageIcon("refresh.gif"));refresh.setCursor(new Cursor(Cursor.HAND_CURSOR));

	  refresh.addActionListener(this);refresh.addMouseListener(new MyList(this));
	  refresh.setPreferredSize(new Dimension(65,50));
	  rename=new JButton("rename");rename.addActionListener(this);rename.setBorderPainted(false);rename.setFont(new Font("Timesnewroman",Font.PLAIN,11));
	  rename.setBackground(new Color(178,178,178));
    rename.setCursor(new Cursor(Cursor.HAND_CURSOR));rename.addMouseListener(new MyList(this));rename.setPreferredSize(new Dimension(65,50));
    search=new JButton(new ImageIcon("search.gif"));search.setCursor(new Cursor(Cursor.HAND_CURSOR));search.addActionListener(this);
    search.addMouseListener(new MyList(this));
    search.setPreferredSize(new Dimension(65,50));
    properties=new JButton(new ImageIcon("properties.gif"));properties.addActionListener(this);
    properties.setCursor(new Cursor(Cursor.HAND_CURSOR));
    properties.addMouseListener(new MyList(this));
    properties.setPreferredSize(new Dimension(65,50));
    exit=new JButton(new ImageIcon("stop.gif"));exit.addActionListener(this);exit.addMouseListener(new MyList(this));
    exit.setPreferredSize(new Dimension(65,50));
    exit.setCursor(new Cursor(Cursor.HAND_CURSOR));
    delitem.addActionListener(this);
    mcut.addActionListener(this);
    mpaste.addActionListener(this);
    mselectall.addActionListener(this);
    mcopy.addActionListener(this);
    renitem.addActionListener(this);
    mproperties.addActionListener(this);

		JMenuBar bar=new JMenuBar();
		links=new JMenu("Links");
		links.setCursor(new Cursor(Cursor.HAND_CURSOR));
		CG=new JMenuItem("Channel Guide");
		CL=new JMenuItem("Customize Links");
		FH=new JMenuItem("Free Hot Mails");
		IS=new JMenuItem("Internet Start");
		BG=new JMenuItem("Best Of The Web");
		Vector vv=new Vector();

		vv.add("links");
		vv.add("sam");
		JComboBox box=new JComboBox(vv);
		jb=new JLabel();
		JMenuItem i1=new JMenuItem("Large Icon");
		JMenuItem i2=new JMenuItem("Small Icon");
		JMenuItem i3=new JMenuItem("Text");
		JMenuItem i4=new JMenuItem("Large Icon");
  		// Components built before this call keep the look and feel that was active when they were
  		// created; any failure to set it is swallowed.
  		try{

     	    UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
			}
		catch(Exception e){}
  	  	selectall = new JMenuItem("SelectAll");
        JMenu menu;
        JMenu menu1;
        menu = new JMenu ("File");
        menu.setMnemonic ('F');
        menu.setCursor(new Cursor(Cursor.HAND_CURSOR));
        menu1 = new JMenu ("New");
        menu1.setFont(new Font("TimesNewRoman", Font.PLAIN,11));
        menu1.add(item1 = new JMenuItem("Folder"));
        menu1.add(textf =new JMenuItem("Text File"));
	menu1.add(zipf=new JMenuItem("Zip File"));
        menu1.add(htmlf=new JMenuItem("Html File"));
        menu.add (menu1);
        menu.add (item5 = new JMenuItem ("Close"));
	menu.setBackground(new Color(178,178,178));
	menu.setFont(new Font("TimesNewRoman", Font.PLAIN,11));
	mbr.add(menu);
	item1.addActionListener(this);
	item5.addActionListener(this);
	textf.addActionListener(this);
	zipf.addActionListener(this);
	htmlf.addActionListener(this);
	item1.setMnemonic('N');
        item5.setMnemonic('C');
        JMenu menu3 = new JMenu ("Edit");
	  menu3.add(item7=new JMenuItem ("Cut"));item7.addActionListener(this);
	  menu3.setFont(new Font("TimesNewRoman", Font.PLAIN,11));
    menu3.add(item8=new JMenuItem ("Copy"));item8.addActionListener(this);
    menu3.add (item9=new JMenuItem ("Paste"));item9.addActionListener(this);
	  menu3.add(selectall);selectall.addActionListener(this);
	  JMenu menu4 = new JMenu ("Sort");
	  menu4.add(sorted=new JMenuItem("Sort by name"));
	  menu4.add(sortedext=new JMenuItem("Sort by type"));
    menu4.add(sortcustom=new JMenuItem("customize"));sortcustom.addActionListener(this);
	  sortedext.addActionListener(this);
  	sorted.addActionListener(this);
 	  menu3.setCursor(new Cursor(Cursor.HAND_CURSOR));menu3.setBackground(new Color(178,178,178));
    menu3.setMnemonic('E');
	  mbr.add(menu3);

		address=new JTextField(60);
		panel.setCursor(new Cursor(Cursor.HAND_CURSOR));panel.setBackground(new Color(178,178,178));
		// Enter fires actionPerformed with address as source, and every insert or removal fires
		// insertUpdate or removeUpdate, which relist the folder.
		address.addActionListener(this);address.getDocument().addDocumentListener(this);
		sec=new JPanel();
		p1=new JPanel();p2=new JPanel();p3=new JPanel();
    	p3.addMouseListener(
    		new MouseAdapter() {
    		public void mouseClicked(MouseEvent e){
    			// Equality with BUTTON3_MASK matches a right click only when no modifier key is
    			// held; the new-folder popup then always appears at the fixed point 300,300.
    			if(e.getModifiers()==e.BUTTON3_MASK){
    				jnewmenu.show(p3,300,300);

    			}

    			}
    		});


		p1.setMinimumSize(new Dimension(35,35));
		sec.setBackground(new Color(178,178,178));

		sec.setMaximumSize(new Dimension(75,400));
		panel.add(new JLabel("Address"));
		panel.add(address);
		bar.add(links);
		links.add(BG);
		links.add(CG);
		links.add(CL);
		links.add(FH);
		links.add(IS);
		BG.addActionListener(this);CG.addActionListener(this);
		CL.addActionListener(this);FH.addActionListener(this);IS.addActionListener(this);
		BG.setToolTipText("http://www.microsoft.com/isapi/redir.dll?");
		CG.setToolTipText("http://www.microsoft.com/isapi/redir.dll?");
    CL.setToolTipText("http://www.microsoft.com/isapi/redir.dll?");
		FH.setToolTipText("http://www.microsoft.com/isapi/redir.dll?");
    IS.setToolTipText("http://www.microsoft.com/isapi/redir.dll?");
		panel.add(bar);
		menu.setVisible(true);
		sec.setPreferredSize(new Dimension(200,90));
		p3.setBackground(new Color(178,178,178));
		  sp1=new JSplitPane(JSplitPane.VERTICAL_SPLIT);
		  sp1.setOneTouchExpandable(true);
		  sp2=new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		  sp3=new JSplitPane(JSplitPane.VERTICAL_SPLIT);
		  p2.setMinimumSize(new Dimension(75,125));
		  p2.setPreferredSize(new Dimension(200,75));
		  p2.setMaximumSize(new Dimension(75,75));
		  p2.setBackground(new Color(212,208,200));

		  p3.setMinimumSize(new Dimension(50,30));
		  p3.setPreferredSize(new Dimension(150,130));
		  p3.setMaximumSize(new Dimension(150,130));
		  p3.setBackground(new Color(212,208,200));

		  sp2.setMinimumSize(new Dimension(150,100));
		  sp2.setPreferredSize(new Dimension(150,75));
    		sp2.setMaximumSize(new Dimension(175,175));
		  sp3.setMinimumSize(new Dimension(175,100));
		  sp3.setPreferredSize(new Dimension(175,100));
		  sp3.setMaximumSize(new Dimension(175,175));
		  sp2.setOneTouchExpandable(true);
		  // p3 is given a tall preferred size below, so with its left-aligned FlowLayout the
		  // labels wrap at the visible width and the scroll pane scrolls vertically.
		  showpane=new JScrollPane(p3,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		  scrollPane.setPreferredSize(new Dimension(500,50));
			Container c=getContentPane();
			c.setBackground(new Color(178,178,178));
			c.add("Center",sp1);
			sp1.setRightComponent(sp2);
			sp2.setBottomComponent(sp3);
			sp1.setBackground(new Color(178,178,178));
			sp1.setLeftComponent(sec);
			sp1.setBackground(new Color(178,178,178));
			sp2.setLeftComponent(p2);
		  showpane.setPreferredSize(new Dimension(500,430));
		  	p3.setPreferredSize(new Dimension(600,9600));
			sp2.setRightComponent(showpane);
      		p3.setBackground(Color.white);
      		ffld.addActionListener(this);
	  	    tree1=new TreeMod (this);
			p3.add(delmenu);

	  	p3.setLayout(new FlowLayout(FlowLayout.LEFT));
	  	sec.add(back);
	  	sec.add(forward);
	  	sec.add(up);
	  	sec.add(cut);
	  	sec.add(copy);
	  	sec.add(paste);
	  	sec.add(delete);
	  	sec.add(refresh);
	  	sec.add(search);
		sec.add(exit);
		sec.add(properties);
	   mbr.add(rename);
	   view=new JMenu("View");
	   JMenu menu7=new JMenu("IconSize");
	   view.setBackground(new Color(178,178,178));
	   view.add(menu7);
	   JComponent iconsizeLabel;
	   menu7.add(iconsizeLabel=new JLabel("Iconsize"));
	   icongroup=new CheckboxGroup();
	   menu7.add(smallicon=new Checkbox("small",icongroup,false));
	   menu7.add(largeicon=new Checkbox("large",icongroup,true));
	   menu7.add(customicon=new Checkbox("custom",icongroup,false));
	   view.add(menu4);

	   smallicon.addItemListener(this);
	   customicon.addItemListener(this);
	   largeicon.addItemListener(this);
	   mbr.add(view);
	   mbr.setBackground(new Color(178,178,178));
	   setJMenuBar(mbr);
	   iconsizeLabel.setPreferredSize(new Dimension(70,20));
	   sec.add(panel);
	   sec.add(scrollPane);
	   addKeyListener(new Klist(this));
	   // keys reach the listing, which takes the focus on a click, a folder entered or SelectAll
	   p3.setFocusable(true);p3.addKeyListener(new Klist(this));
	   setVisible(true);

	}

public void iconshow(String path1) {

}
/**
 * Lists the folder ddata into p3 without clearing it, so callers call removeAll first. It pushes
 * the address text at call time onto goup unless that text is already on top, so relisting the
 * same folder adds no entry; callers pass that same text, so the top of goup is always the folder
 * now shown.
 */
public void addressShow(String ddata) {
	this.ddata=ddata;
    if(goup.empty()||!goup.peek().equals(address.getText())) goup.push(address.getText());

	String[] listfiles = new String[100];
	Vector files=new Vector();
	try{
	   // For a path that is a file or unreadable, listFiles returns null, ft.length throws, the
	   // empty catch swallows it, and the call below gets an empty vector, leaving p3 blank.
	   File[] ft=new File(this.ddata).listFiles();
	   // folders are shown first, then the files
	   for(int i=0;i<ft.length;i++) {
		if(ft[i].isDirectory()) {
			files.add(ft[i].toString());
		}
	   }
	   aiconShow(files);
	   files=new Vector();
	   for(int i=0;i<ft.length;i++) {
		if(ft[i].isFile()) {
			files.add(ft[i].toString());
		}
	   }
	  }catch(Exception e){
	}
	aiconShow(files);
}
/**
 * Appends one label per path in split1 to p3; the label shows the name after the last separator,
 * an icon picked by extension or folder type, and a size taken from the icon-size checkbox.
 */
public void aiconShow(Vector split1) {
	p3.setCursor(new Cursor(Cursor.WAIT_CURSOR));
	ImageIcon icon= null;
	Vector split=new Vector();
    split=split1;
	for(int i =0;i<split.size();i++)
	{
		data= new String();
		data1=(String)split.get(i);
		try{
		      // Example: C:\docs\a.txt gives \a.txt and then a.txt. A path without a separator
		      // makes substring(-1) throw, and the catch leaves data as the empty string.
		      data=data1.substring(data1.lastIndexOf(File.separatorChar));
		      data=data.substring(1);
		}catch(Exception e){}
		icon=null;
		// Picks the label size from the selected checkbox label: small 110 by 20, large 150 by 40,
		// custom 110 by 30, and 100 by 30 when none matches.
		String ls=icongroup.getSelectedCheckbox().getLabel();
		int h;int w;
		w=100;h=30;
		if(ls=="small") {
			w=110;h=20;
		}else if(ls=="large") {
			w=150;h=40;
		}else if(ls=="custom") {
			w=110;h=30;
		}
		try{
			File fff= new File(data1);
			if(fff.exists()) {
				if(fff.isFile()) {
					// The extension is everything from the first dot in the whole path, so
					// C:\docs\a.txt gives .txt; a file with no dot makes substring throw, and the
					// catch leaves icon null, which draws text only.
					String ext=data1.substring(data1.indexOf('.'));
					if(ext.equalsIgnoreCase(".c")){
				    icon=new ImageIcon("new.gif");
					}else if(ext.equalsIgnoreCase(".java")){
					  icon= new ImageIcon("java.gif");
					}
					else if(ext.equalsIgnoreCase(".jpg") || ext.equalsIgnoreCase(".gif")){
					  icon= new ImageIcon("jpg.gif");
					}
					else if(ext.equalsIgnoreCase(".doc")){
					  icon= new ImageIcon("word.gif");
					}
					else if(ext.equalsIgnoreCase(".html")){
					  icon= new ImageIcon("ie.gif");
					}
					else if(ext.equalsIgnoreCase(".txt")){
					  icon= new ImageIcon("ntpad.gif");
					}
					else if(ext.equalsIgnoreCase(".mp3")){
					  icon= new ImageIcon("mp3.gif");
					}
					else if(ext.equalsIgnoreCase(".bmp")){
					  icon= new ImageIcon("bmp.gif");
					}
					else if(ext.equalsIgnoreCase(".dll")){
					  icon= new ImageIcon("dll.gif");
					}
					else if(ext.equalsIgnoreCase(".exe")){
					  icon= new ImageIcon("exe.gif");
					}
					else if(ext.equalsIgnoreCase(".zip")){
					  icon= new ImageIcon("zip.gif");
					}else {
					  icon= new ImageIcon("unknown.gif");
					}
				}
				// Checked after the file branch, so a folder always ends with the folder icon.
				if(fff.isDirectory()){
					icon= new ImageIcon("folder.gif");
				}
			}

		}
		catch (Exception e){};
		// Every label gets its own listener, and all of them share jb and selectedpath, so the last
		// label clicked is the target of copy, cut, rename, delete and properties.
		lb= new JLabel(data,icon,JLabel.LEADING); lb.setPreferredSize(new Dimension(w,h));
		lb.addMouseListener(
			new MouseAdapter(){
			public void mouseClicked (MouseEvent e) {
			    // Resets the previous selection to black before a new label is taken as the
			    // selection.
			    jb.setForeground(Color.black);
			    p3.requestFocusInWindow();
				if(e.getSource() instanceof JLabel ){
				     jb=(JLabel) e.getSource();
				     String s=jb.getText();
				     // A right click opens the item popup at the click point within p3; a single
				     // left click marks the label blue and records its full path, e.g. address
				     // C:\docs and label a.txt give C:\docs\a.txt, while address C:\ gives
				     // C:\a.txt.
				     if(e.getModifiers()==e.BUTTON3_MASK){
				     	jmenu.show(p3,e.getX(),e.getY());
				     }
				     else if(e.getClickCount()==1) {
				     jb.setBackground(Color.blue);
				     jb.setForeground(Color.blue);
					     if(!address.getText().endsWith(File.separator)){
					     selectedpath=address.getText()+File.separator+jb.getText();
					     }
					     else {
					     selectedpath=address.getText()+jb.getText();
					     }
				    }
				}

				// A double click also produced a single-click event first, so jb is already this
				// label. Writing the path into the address is what navigates: for a folder the
				// document listener relists it.
				if(e.getClickCount()==2) {
				     jb=new JLabel();
				     if(e.getSource() instanceof JLabel ){
					jb=(JLabel) e.getSource();
					String s=jb.getText();
					if(!address.getText().endsWith(File.separator)){
					selectedpath=address.getText()+File.separator+jb.getText();
					}
					else {
					selectedpath=address.getText()+jb.getText();
					}
					address.setText(selectedpath);
					p3.requestFocusInWindow();
				    rrr=Runtime.getRuntime();
			            File ggff=new File(selectedpath);
			            if((ggff.exists())&& ggff.isFile()) {
				    try{
				    	    // pick the program to open the file by its extension; the path goes as one
				    	    // argument, so spaces in it reach the program unsplit
				    	    ext=s.substring(s.indexOf('.'));
						    if(ext.equalsIgnoreCase(".gif")|| ext.equalsIgnoreCase(".html")||
				            ext.equalsIgnoreCase(".wav")||ext.equalsIgnoreCase(".jpeg")||ext.equalsIgnoreCase(".bmp")||ext.equalsIgnoreCase(".art")) {
						    ppp = rrr.exec(new String[]{"C:\\Program Files\\Internet Explorer\\IEXPLORE.EXE",selectedpath});
						    }else if(ext.equalsIgnoreCase(".java")|| ext.equalsIgnoreCase(".txt")||
					    ext.equalsIgnoreCase(".doc")||
					    ext.equalsIgnoreCase(".c")||
					    ext.equalsIgnoreCase(".cpp") ){
					    ppp = rrr.exec(new String[]{"notepad",selectedpath});
				    		}
				    		else if(ext.equalsIgnoreCase(".mp3") ){
						    ppp = rrr.exec(new String[]{"C:\\Program Files\\Winamp\\Winamp.exe",selectedpath});
				    		}
				    	    else if(ext.equalsIgnoreCase(".exe") ){
						    ppp = rrr.exec(new String[]{selectedpath});
				    		}
			    	    else if(ext.equalsIgnoreCase(".mpeg") || ext.equalsIgnoreCase(".dat")){
                        ppp = rrr.exec(new String[]{"C:\\windows\\mplayer.exe",selectedpath});
			        	}
			    	    else if(ext.equalsIgnoreCase(".zip")){
						    ppp = rrr.exec("C:\\Program Files\\WinZip\\Winzip32.exe");
				    		}
                        else if(!ext.equals(null)){
						file.setMode(FileDialog.LOAD);
						file.show();
						try{
	                            String fselect=file.getDirectory()+file.getFile();
	                            ppp=rrr.exec(new String[]{fselect,address.getText()});
						}catch(Exception er){}

                        }
			    }catch(Exception ex){

			    }

			    }
			    }

			}
			}}
			);
		p3.add(lb);
	}
	p3.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
   }


/**
 * Relists only when the whole address text names an existing path, so while a path is only partly
 * typed the old listing stays. p3 is hidden, cleared and shown again so the new labels get laid
 * out.
 */
public void insertUpdate(DocumentEvent e) {
	try {
		File ff=new File(address.getText());
		if(ff.exists() ){
		p3.setVisible(false);
		p3.removeAll();
		addressShow(address.getText());
		p3.invalidate();
		p3.setVisible(true);
		}
	}catch(Exception ex){

	}
}

/**
 * Same refresh as insertUpdate; setText on the address first removes the old text and then inserts
 * the new one, so a single setText can reach both methods.
 */
public void removeUpdate(DocumentEvent e) {
	try {
	   File ff=new File(address.getText());
	   if(ff.exists() ){
		p3.setVisible(false);
		p3.removeAll();
		addressShow(address.getText());
		p3.invalidate();
		p3.setVisible(true);
	}}
	catch (Exception ex) {}
}
public void changeUpdate(DocumentEvent e){}
public void changedUpdate(DocumentEvent e){}
/**
 * Changing the icon size sets the address to its own text so the document listeners rebuild every
 * label with the new size.
 */
public void itemStateChanged(ItemEvent e){
	String hh=address.getText();
	address.setText(hh);
}

/**
 * Each branch below is a separate if, so one event is compared against every source in turn; only
 * the branch whose source matches does anything.
 */
public void actionPerformed(ActionEvent e)
{
        if(e.getSource()==newfold){
            File tempdir;
            // Path joining rule used throughout: an address that does not end with a separator, such
            // as C:\docs or /tmp, gets one, so C:\docs\NewFolder, while C:\ gives C:\NewFolder. mkdir
            // returns false when the folder exists or its parent is missing, and that triggers the
            // message.
            if(!address.getText().endsWith(File.separator)){
            tempdir=new File(address.getText()+File.separator+"NewFolder");
            }else {
            tempdir=new File(address.getText()+"NewFolder");
            }
            try{
              if(!tempdir.mkdir()) {
                JOptionPane.showMessageDialog(this,
                "Folder Cannot create-all ready exists "
                     ,"Web's Eye",
                      JOptionPane.ERROR_MESSAGE);
                }
            }catch(Exception ex){}
            String hh=address.getText();
            address.setText(hh);


        }
        // Records the selected item in temp1 and shows a fresh text field in a popup; pressing
        // Enter in it reaches the ffld branch, which performs the rename.
        if(e.getSource()==renitem) {


		if(!address.getText().endsWith(File.separator)){
		        temp1=new File(address.getText()+File.separator+jb.getText());
		    }
		else {
			temp1=new File(address.getText()+jb.getText());
		    }
		jpop=new JPopupMenu();
		ffld=new JTextField(10);
		ffld.addActionListener(this);
		jpop.add(ffld);
		jpop.show(p3,300,300);

	}
       // With selflag other than 2 it deletes only the selected label's file after one
       // confirmation; with selflag 2 it asks twice and then deletes every name in fsel.
       if (e.getSource() == delitem) {
         int d=-1;
	 if(selflag!=2) {
		if(!address.getText().endsWith(File.separator)){
			     temp1=new File(address.getText()+File.separator+jb.getText());
			}
		else {
		     temp1=new File(address.getText()+jb.getText());
		}
		d=JOptionPane.showConfirmDialog(this,"Delete..!","Are You Sure to completely delete "
		 +jb.getText()+"from origin",JOptionPane.YES_NO_CANCEL_OPTION);
		if ( d == JOptionPane.YES_OPTION) {
			// File.delete does not empty a folder, so a folder with contents stays and so does its
			// label; a deleted entry's label is hidden here without relisting.
			if(temp1.delete())
			jb.setVisible(false);
		}
	    }else {if(selflag==2 ){
		    // Each name in fsel is joined to the address with the usual separator rule, and
		    // afterwards the address is set to itself to relist the folder.
		    d=JOptionPane.showConfirmDialog(this,"Are You Sure to delete all the files selected.....you will loose all ","Delete..!",JOptionPane.YES_NO_CANCEL_OPTION);
		    if(d == JOptionPane.YES_OPTION) {
			d=JOptionPane.showConfirmDialog(this,"Delete....confirmed ","Delete..!",JOptionPane.YES_NO_CANCEL_OPTION);
			if(d == JOptionPane.YES_OPTION) {
				 for(int i=0;i<fsel.length;i++){
				        if(!address.getText().endsWith(File.separator)){
			               temp1=new File(address.getText()+File.separator+fsel[i]);
			   	        }
				        else {
					    temp1=new File(address.getText()+fsel[i]);
				        }
                                        temp1.delete();
		                 }
				 String ggg=address.getText();
				 address.setText(ggg);
		         }
		     }
		     // Select-all mode ends after this dialog whatever the user answered.
		     selflag=0;
	     		}

        }
    }
        if (e.getSource() == exit || e.getSource()==item5) {
            System.exit(0);
        }
	// Asks the user for a program with the file dialog, then runs that program with the selected
	// item's full path as its one argument.
	if(e.getSource()==openwith){
	    rrr=Runtime.getRuntime();
	    p3.setBackground(Color.white);
	    file.setMode(file.LOAD);
	    file.show();
	    if(!address.getText().endsWith(File.separator)){
	           selectedpath=address.getText()+File.separator+jb.getText();
	    }else {
	           selectedpath=address.getText()+jb.getText();
          }
	    String fselect=file.getDirectory()+file.getFile();
	    try {
		 ppp=rrr.exec(new String[]{fselect,selectedpath});
	    }catch(Exception ex){ System.out.println("error detector"+ex);}
	}
	// Because addressShow pushed the folder shown now, two pops are needed to reach the previous
	// one. Example: with C:\ below C:\docs on goup, the pops drop C:\docs and yield C:\, and
	// setting the address relists C:\ and pushes it back on top. With no entry below, the folder
	// now shown is shown again.
	if(e.getSource() ==back) {
		p3.setBackground(Color.white);
	   // drop the entry of the folder shown now
	   if(!goup.empty()){
		goup.pop();
	}
	 if(!goup.empty()){
	 	p3.setCursor(new Cursor(Cursor.WAIT_CURSOR));

	 }

	 String hola=goup.empty()?address.getText():(String)goup.pop();
	 address.setText(hola);


	 p3.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

	}
	if(e.getSource()==forward){
	    p3.setBackground(Color.white);
	    if(!goforward.empty()){
		String hola=(String)goforward.pop();
	    	address.setText(hola);
	      	}

	}
	// Copy only records the source: its full path in copyfrom, its bare name in copyfromfile1, and
	// flas 0; no bytes move until paste.
	if(e.getSource()==copy || e.getSource()==mcopy||e.getSource()==item8){
		if(!address.getText().endsWith(File.separator)){
		  copyfrom=address.getText()+File.separator+jb.getText();
		}
		else {
		 copyfrom=address.getText()+jb.getText();
		}
		copyfromfile1=jb.getText();
		flas=0;
	}
	// The target defaults to the current folder. Example: address C:\docs with the label img
	// selected gives C:\docs\img, used only if that path exists; a selected name with a dot, or a
	// missing folder, falls back to C:\docs.
	if(e.getSource()==paste || e.getSource()==mpaste||e.getSource()==item9) {
	String aadd=address.getText();
	int flg=0;
	int chksdx=address.getText().indexOf(jb.getText());
	// a selected label without an extension is taken as the target folder
	if(jb.getText().indexOf('.')<0){
			     if(!address.getText().endsWith(File.separator)){
		              aadd=aadd+File.separator+jb.getText();
			     }
			     else {
			      aadd=aadd+jb.getText();
			     }
		    }

		File foo=new File(aadd);
		if(!foo.exists()){
			aadd=address.getText();
		}
		// In select-all mode each listed name is pasted from the folder saved in fselstring, with
		// copyfromfile1 set per name so copypaste builds the matching target name.
		if(selflag==2) {
		    for(int i=0;i<fsel.length;i++){
		       copyfromfile1=fsel[i];
	   	       copypaste(fselstring+fsel[i],aadd,flas);

		    }
		    p3.setBackground(Color.white);
		    selflag=0;
		    }else copypaste(copyfrom,aadd,flas);

	}
	// Cut records the same source data as copy but sets flas to 1, so the next paste deletes the
	// source after copying.
	if(e.getSource() ==cut || e.getSource()==mcut || e.getSource()==item7){ p3.setBackground(Color.white);

		if(!address.getText().endsWith(File.separator)){
	          copyfrom=address.getText()+File.separator+jb.getText();
		}
		else {
		 copyfrom=address.getText()+jb.getText();
		}
		copyfromfile1=jb.getText();

		flas=1;

	}
	// The user types the extension without a dot: txt keeps files whose name from its first dot
	// equals .txt (a name without a dot has none), and an empty answer lists only the folders.
	// Arrays.sort orders the File objects by path first. Cancel leaves the listing as it is.
	if(e.getSource() ==sortcustom){
        String ty=JOptionPane.showInputDialog("Please input EXT of file needed");
        if(ty==null) return;
        File[] files=new File(address.getText()).listFiles();
	Arrays.sort(files);
	Vector sorted=new Vector();p3.removeAll();
	Vector sorted1=new Vector();
	if(ty.length()>=1) {
	for(int i=0;i<files.length;i++) {
		if(files[i].isFile() ) {
		   String n=files[i].getName();
		   if((n.indexOf('.')<0?"":n.substring(n.indexOf('.'))).equalsIgnoreCase("."+ty)){
		   	sorted1.add(files[i].toString());
		
		   }
		}
	}
	}else{
	for(int i=0;i<files.length;i++) {
		if(files[i].isDirectory() ) {
		   sorted1.add(files[i].toString());
		   
		}
	}

	}
	aiconShow(sorted1);
	p3.setVisible(false);
	p3.invalidate();
	p3.setVisible(true);
	}
	// Lists every entry of the folder in File path order, with folders and files mixed, replacing
	// the folders-first order that addressShow uses.
	if (e.getSource()==sorted) {
        File[] files=new File(address.getText()).listFiles();	
	Arrays.sort(files);
	Vector sorted=new Vector();p3.removeAll();
	for(int j=0;j<files.length;j++) {
	       sorted.add(files[j].toString());
	}
	aiconShow(sorted);
	p3.setVisible(false);
	p3.invalidate();
	p3.setVisible(true);
	}
	// Folders go first into t; ex3 collects every file and ex1 each distinct extension once.
	// Example: a.txt, b.java, c.txt give ex1 .txt then .java and t ends as the folders, a.txt,
	// c.txt, b.java. The extension is taken from the name; a name without a dot has the empty
	// extension and makes a group of its own.
	if(e.getSource()==sortedext){
	try {
	  File[] files=new File(address.getText()).listFiles();
	  Vector t=new Vector();Vector ex1=new Vector();Vector ex3=new Vector();
	  p3.removeAll();
  	  for(int i=0;i<files.length;i++){
	 	if(files[i].isDirectory()) {
		      t.add(files[i].toString());

		}
		if(files[i].isFile()) {
			    ex3.add(files[i].toString());
			   String n=files[i].getName();String x=n.indexOf('.')<0?"":n.substring(n.indexOf('.'));
			   if(ex1.contains(x)){
			   	
			   }	
			   else ex1.add(x);
		}
	 }
	 // files are appended grouped by extension, in order of first appearance
	 for(int i=0;i<ex1.size();i++){
		for(int j=0;j<ex3.size();j++){
			String n=new File(ex3.get(j).toString()).getName();
			int ss=n.indexOf('.');
			if((ss<0?"":n.substring(ss)).equals(ex1.get(i).toString())) {
				t.add(ex3.get(j));
				// Removing from ex3 shifts later elements left, so j is stepped back to examine
				// the element that moved into slot j.
				ex3.remove(j);
				j--;
			}
		}
	}
	 aiconShow(t);
 	 p3.setVisible(false);
	 p3.invalidate();
	 p3.setVisible(true);
	 }catch(Exception ee){
	             System.out.println(ee);
	 
    	 }
	}//sortedext
	// Select-all stores the folder's entry names in fsel and the folder prefix in fselstring,
	// joined by the usual separator rule, and turns p3 blue to show that batch mode is on.
	if(e.getSource()==mselectall || e.getSource()==selectall){
		selflag=2;
		File ff=new File(address.getText());
		if(ff.isDirectory()){
		fsel=ff.list();
	  }
	  if(!address.getText().endsWith(File.separator)){
		fselstring=address.getText()+File.separator;
	  }
	  else {
		fselstring=address.getText();
          }
	  p3.setBackground(Color.blue);
	  p3.requestFocusInWindow();
	}
  // Acts only on addresses that have a parent, so a root such as C:\ or / stays put.
  // Example: C:\docs\img becomes C:\docs, and C:\docs becomes C: and then C:\. The old address
  // goes onto goforward and goup, and setting the new text relists it.
  if(e.getSource() ==up) {
	   String hola1=address.getText();
     String hola=new String();
	   try { if(new File(hola1).getParent()!=null) {
	    try{
	    	goforward.push(address.getText());
		 hola1=address.getText();
	    	goup.push(address.getText());
	    	hola=hola1.substring(0,hola1.lastIndexOf(File.separatorChar));
	    	// a root keeps its trailing separator
	    	if(hola.indexOf(File.separatorChar)<0) {
		address.setText(hola+File.separator);
	    	}
	    	else {
	    	address.setText(hola);
	    	}
	    }catch(Exception ex3){System.out.println(ex3);}
	   }
	    }catch(Exception ex2) { System.out.println(ex2); }
	}
	// Each Links menu item launches the same fixed browser program and address through
	// Runtime.exec; launch errors are swallowed.
	if(e.getSource()==BG || e.getSource()==CG || e.getSource()==CL|| e.getSource()==FH||e.getSource()==IS) {
		try {
		Runtime rt=Runtime.getRuntime();
		links.setCursor(new Cursor(Cursor.WAIT_CURSOR));
		ppp = rt.exec("C:\\Program Files\\Internet Explorer\\IEXPLORE.EXE  http://www.microsoft.com//isapi//redir.dll?");
		links.setCursor(new Cursor(Cursor.CROSSHAIR_CURSOR));
		}catch(Exception e2){}
	}
	// Passes the selected item's full path, built with the usual separator rule, to
	// PropertyDialog.
	if(e.getSource()==properties || e.getSource()==mproperties) {
		if(!address.getText().endsWith(File.separator)){
	          selectedpath=address.getText()+File.separator+jb.getText();
		}
		else {
		 selectedpath=address.getText()+jb.getText();
		}
		new PropertyDialog(this,selectedpath);
	}
	// Enter in the address relists it even when the document listener has already done so;
	// removeAll first keeps labels from being doubled.
	if(e.getSource() ==address) {
		p3.removeAll();
		p3.setVisible(false);
		p3.setCursor(new Cursor(Cursor.WAIT_CURSOR));
		addressShow(address.getText());
		p3.setVisible(true);p3.invalidate();
		p3.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

	}

	// Commits a rename typed in ffld: temp2 is the new name in the current folder and temp1 is
	// rebuilt from the selected label, replacing the value set when the rename was started. The
	// result of renameTo is not checked, and setting the address to itself relists the folder.
	if(e.getSource() ==ffld){
	  try{
	      if(ffld.getText()!=null){
               ffld.requestFocus();
   	       ffld.grabFocus();
	     if(!address.getText().endsWith(File.separator)){
	      temp2=new File(address.getText()+File.separator+ffld.getText());
	      temp1=new File(address.getText()+File.separator+jb.getText());
	     }
	     else {
	      temp2=new File(address.getText()+ffld.getText());
	      temp1=new File(address.getText()+File.separator+jb.getText());
	    }
	     temp1.renameTo(temp2);
	    String ddd=address.getText();
	    address.setText(ddd);
	    ffld.setVisible(false);
	    p3.setVisible(false);	    
	    p3.invalidate();
	    p3.setVisible(true);
	      }

	} catch(Exception ex){System.out.println(ex);}
	ffld.setVisible(false);
	}
	// Creates a numbered folder under the selected tree node, and nothing without one: branch is
	// incremented first, so branch 2 yields NewFolder3, which becomes the key in nodelist, the
	// folder name under tree1.temp1 and the first child of the selected node.
	if(e.getSource()==item1 && !tree1.selectModel.isSelectionEmpty()) { 
	  JTree.DynamicUtilTreeNode ee1= (JTree.DynamicUtilTreeNode)tree1.tree.getLastSelectedPathComponent();
	  JTree.DynamicUtilTreeNode fs1=new JTree.DynamicUtilTreeNode("NewFolder"+ (++tree1.branch),new Vector());
	  tree1.nodelist.put("NewFolder"+tree1.branch,fs1);
	  File temp=new File(tree1.temp1+File.separator+"NewFolder"+tree1.branch);
      	  try {
		  temp.mkdir();
    	   }catch(Exception eee){}
	  tree1.model.insertNodeInto(fs1,ee1,0);
 	} 
 	try{
		// Both the text and the html items run the same editor command on temp.text; launch errors
		// are swallowed by the catch below.
		if(e.getSource()==textf) {
                       rrr=Runtime.getRuntime();
  		       ppp=rrr.exec("notepad  temp.text");
  		}
		if ( e.getSource()==htmlf ){
			rrr=Runtime.getRuntime();
  		       ppp=rrr.exec("notepad  temp.text");
		}
		if(e.getSource()==zipf) {
			rrr=Runtime.getRuntime();
		    	ppp=rrr.exec("C:\\Program Files\\WinZip\\Winzip32.exe");
		}
	}catch(Exception exx){}
	// Opens the search window, handing it this frame.
	if(e.getSource()==search) {
		new Searching2(this);
	}
	// Refresh hides this frame without disposing it and builds a new Split, which lays itself out
	// and shows itself from scratch on the same folder.
	if(e.getSource() ==refresh){
		setVisible(false);

		Split kk=new Split();
		kk.address.setText(address.getText());

	}

	// Needs a tree selection; on Yes it deletes the folder named by the address and, if that
	// works, pops the current folder off goup and shows the one below it through peek, if any.
	if (e.getSource()==delete) {


	   if (tree1.selectModel.isSelectionEmpty()) {
	  JOptionPane.showMessageDialog(this,
		"Select a branch in the tree",
		"Select",
		JOptionPane.ERROR_MESSAGE);
	   }
	   else {
		int d=-1;
		d=JOptionPane.showConfirmDialog(this,"Delete..!","Are You Sure to completely delete "
		 +address.getText()+"from origin",JOptionPane.YES_NO_CANCEL_OPTION);


		  File tt=new File(address.getText());
		  if(d == JOptionPane.YES_OPTION) {
			 if ( tt.delete() ) {
			 goup.pop();
			 if(!goup.empty()) address.setText((String)goup.peek());
			 }
			else JOptionPane.showMessageDialog(this,"Cannot delete","information",JOptionPane.INFORMATION_MESSAGE);
		}
		// Once the folder is deleted, the selected node is dropped from nodelist and removed from
		// the tree model; No, Cancel or a failed delete keep it.
		if(d == JOptionPane.YES_OPTION && !tt.exists()) {
		JTree.DynamicUtilTreeNode ee1= (JTree.DynamicUtilTreeNode)tree1.tree.getLastSelectedPathComponent();
		tree1.nodelist.remove(ee1.toString());
		tree1.model.removeNodeFromParent(ee1);
		}
	   }
	}

	// Acts only when the tree reports a selected node; the rename itself is committed later
	// through the ffld branch.
	if ((e.getSource()==rename) ) {

		       	if(tree1.node.isSelected()) {
		              // build the folder path from the selected tree path, skipping the root
		     	      StringTokenizer st=new StringTokenizer(tree1.tree.getSelectionPath().toString(),"[], ");
			      String s1="";
			      st.nextToken();
			      while(st.hasMoreTokens()){
				    s1=s1+st.nextToken()+File.separator;
			      }
			      path1=s1.substring(0,s1.length()-1);
			      try {
			     	  temp1=new File(s1);
			      	  JPopupMenu l1=new JPopupMenu();
			     	  ffld=new JTextField(10);ffld.addActionListener(this);
			     	  l1.add(ffld);
			  	  p3.add(l1);
			  	  l1.show(p3,300,200);
			      }catch(Exception eee ){System.out.println(eee);}

		       }

	}
}
/**
 * Copies the single file copyfrom into the folder copyto under the name in copyfromfile1, then
 * adds a label showing the full target path; a copyto that is not a folder copies nothing. When
 * fla is 1, the source is deleted afterwards, but only once the copy is written.
 */
public void copypaste(String copyfrom,String copyto,int fla) {
       FileInputStream fi;
       FileOutputStream fo;
       File fi1=new File(copyfrom);
       boolean copied=false;
       try {
	   String aadd=new String();
	   String afrom=new String();
    	   afrom=copyfrom;
	   File fff=new File(copyto);
	   fi=null;int h=0;
           if ((fff.isDirectory()) ) {
        	  File[] l=new File(copyto).listFiles();
		// skip the copy when the source already lies in the target folder
		for(int x=0;x<l.length;x++){
			if(l[x].toString().equals(afrom))h=1;
		}
            if(h==0) {
            aadd=copyto;
            // The target name follows the usual separator rule, e.g. C:\dst plus a.txt gives
            // C:\dst\a.txt.
            if(!aadd.endsWith(File.separator)) {
                aadd=aadd+File.separator+copyfromfile1;
            }else aadd=aadd+copyfromfile1;
	    File f3=new File(afrom);
	    if(f3.exists()) {
	    	 p3.setCursor(new Cursor(Cursor.WAIT_CURSOR));
	    	 fi=new FileInputStream(f3);
	    	 fo=new FileOutputStream(aadd);
		 byte[] image=new byte[512];
		 int f =0;
	  	 // read returns how many bytes it filled, and writing exactly that many avoids padding the
	  	 // last chunk; a 1300-byte file is copied as 512, 512 and 276 bytes.
	  	 while((f=fi.read(image,0,image.length))!=-1) {
		     fo.write(image,0,f);
	  	 }
		fo.close();
		ImageIcon icon=new ImageIcon("unknown.gif");
		jb=new JLabel(aadd,icon,JLabel.LEADING);
		p3.add(jb);
		p3.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		fi.close();
		fo.close();
		copied=true;
	    }
          }
	}
      }catch(Exception ex1 ) {System.out.println(ex1); }
      // a cut removes the source file after a finished copy
      if(fla==1 && copied) {
	      // The selected label is removed from p3 only when deleting the source succeeds.
	      if(fi1.delete()){
		  p3.remove(jb);
	      }
	      int s=0;
      }

}
/**
 * The constructor builds and shows the window itself, so main only creates the frame.
 */
public static void main (String args[]) {
new Split() ;
} }
