/*
 * Builds a modal dialog that browses the local file system as a JTree and places its controls into
 * panels of a Split instance. The tree starts with a "system" root holding one node per
 * file-system root, and directories are loaded into it when a node is double-clicked or the test
 * button is pressed. Every node is also stored in nodelist under its display text, while the
 * actions work on the selected node itself. Selected tree paths are turned into path strings with the
 * platform's separator shown in spl.address, and temp1 holds the directory last listed, which the create
 * actions use as their parent.
 */
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JToggleButton;
import javax.swing.JTree;
import javax.swing.JTree.DynamicUtilTreeNode;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;

public class TreeMod extends JDialog implements ActionListener {

	JScrollPane sp;
	JPopupMenu jpop;
	JToggleButton node;
	public JTree tree;
	JMenuItem madd, mdel, mnewfile, mnewfolder;
	String path, getpath, lastused;
	/**
	 * Ten slots, but only the first jbl.length (four) are created; actionPerformed tells insert,
	 * remove, exit and test apart by index 0 to 3, so the order of jbl matters.
	 */
	JButton jbc[] = new JButton[10];
	String jbl[] = { "insert", "remove", "exit", "test" };
	JPanel p;
	TreePath selPath;
	Vector v1;
	File temp, temp1;
	Hashtable backh;
	DynamicUtilTreeNode r;
	DefaultTreeSelectionModel selectModel;
	DefaultTreeModel model;
	/**
	 * Maps a node's display text to the node. Keys are names, not paths, so two folders with the
	 * same name share one key and the later put wins; the selection, not this map, tells which
	 * node an action is on.
	 */
	Hashtable nodelist = new Hashtable();
	/**
	 * Counters that only grow; each new placeholder name takes the next value, so the third insert
	 * in folder mode makes NewFolder3.
	 */
	int branch, child;
	Split spl;

	public TreeMod(Split spl) {
		setModal(true);
		this.spl = spl;
		p = new JPanel();
		jpop = new JPopupMenu();
		backh = new Hashtable();
		madd = new JMenuItem("addbranch");
		mdel = new JMenuItem("delbranch");
		mnewfile = new JMenuItem("New File");
		mnewfolder = new JMenuItem("New Folder");
		madd.addActionListener(this);
		mdel.addActionListener(this);
		mnewfolder.addActionListener(this);
		mnewfile.addActionListener(this);
		jpop.add(madd);
		jpop.add(mdel);
		jpop.add(mnewfolder);
		jpop.add(mnewfile);
		DynamicUtilTreeNode root = new DynamicUtilTreeNode("system",
				new Vector());
		nodelist.put("system", root);
		tree = new JTree(root);
		sp = new JScrollPane(tree, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		sp.setPreferredSize(new Dimension(200, 430));
		node = new JToggleButton("node/leaf", true);
		for (int i = 0; i < jbl.length; i++) {
			jbc[i] = new JButton(jbl[i]);
			jbc[i].addActionListener(this);
			jbc[i].setFont(new Font("TimesNewRoman", Font.PLAIN, 11));
			jbc[i].setBackground(new Color(178, 178, 178));
			jbc[i].setBorderPainted(false);
			jbc[i].setCursor(new Cursor(Cursor.HAND_CURSOR));
			jbc[i].addMouseListener(new MyList1(this));
			spl.mbr.add(jbc[i]);
			spl.sec.setBackground(new Color(178, 178, 178));
		}
		selectModel = (DefaultTreeSelectionModel) tree.getSelectionModel();
		model = (DefaultTreeModel) tree.getModel();
		node.setBackground(new Color(178, 178, 178));
		node.setFont(new Font("TimesNewRoman", Font.PLAIN, 11));
		node.setBorderPainted(false);
		node.setCursor(new Cursor(Cursor.HAND_CURSOR));
		node.addMouseListener(new MyList1(this));
		spl.mbr.add(node);
		spl.p2.add("Center", sp);
		spl.p1.add("South", p);
		File diska = new File("c:\\"), list[];
		list = File.listRoots();
		Vector<Object> c2 = new Vector<Object>();
		c2.add(list);
		int i = list.length;
		DynamicUtilTreeNode disks = (DynamicUtilTreeNode) nodelist
				.get("system");
		// Walks the roots from last to first while inserting each at index 0, so the children end
		// up in the order listRoots returned them.
		while (i - 1 >= 0) {
			DynamicUtilTreeNode c1 = new DynamicUtilTreeNode(list[i - 1]
					.toString(), new Vector());
			nodelist.put(list[i - 1].toString(), c1);
			model.insertNodeInto(c1, disks, 0);
			i--;
		}
		int inx = 0, x = 0;
		String c[] = new String[100];
		Vector vx = new Vector();
		// Collects the directory paths directly under diska into vx; any failure, such as
		// listFiles returning null when the drive is absent, is swallowed and leaves vx with what
		// was gathered so far.
		try {
			File[] aFile = diska.listFiles();
			for (int n = 0; n < aFile.length; n++) {
				if (aFile[n].isDirectory() == true) {
					vx.add(aFile[n].toString());
				}
			}
			vx.toArray(c);
			String dirs = null;
			for (int t = 0; t < vx.size(); t++) {
				String new_dirname = dirs + c[t];
				dirs = new_dirname + "\n";
			}
		} catch (Exception e1) {
		}
		Vector vx1 = vx;
		tree.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				int selRow = tree.getRowForLocation(e.getX(), e.getY());
				selPath = tree.getPathForLocation(e.getX(), e.getY());
				// Only a plain right-click matches, since the modifiers must equal BUTTON3_MASK
				// exactly; the popup appears at a fixed spot in spl.p3, not at the cursor.
				if (e.getModifiers() == MouseEvent.BUTTON3_MASK) {
					spl.p3.add(jpop);
					jpop.show(spl.p3, 300, 200);
				} else {
				if (selectModel.isSelectionEmpty()) {
					JOptionPane.showMessageDialog(null,
							"Select a branch in the tree", "Select",
							JOptionPane.ERROR_MESSAGE);
				} else {
					// A single click in folder mode only shows the selection's path in
					// spl.address.
					if (e.getClickCount() == 1 && (node.isSelected())) {
						DynamicUtilTreeNode c3 = (DynamicUtilTreeNode) nodelist
								.get(tree.getLastSelectedPathComponent()
										.toString());
						// The path holds, for example, system, C:\ and Windows; dropping the first
						// node and appending a separator to each remaining one gives C:\\Windows\
						// (or //tmp/ on Linux), names with spaces or commas kept whole.
						Object[] sq3 = tree.getSelectionPath().getPath();
						String sq2 = "";
						lastused=sq2;
						for (int n = 1; n < sq3.length; n++) {
							sq2 = sq2 + sq3[n] + File.separator;
						}
						// drop the doubled separator after the root, whatever the root's length
						spl.address.setText(sq2.substring(0, sq2.indexOf(File.separator) + 1)
								+ sq2.substring(sq2.indexOf(File.separator) + 2));
                    }
					if (e.getClickCount() == 2) {
						if (node.isSelected()) {
							DynamicUtilTreeNode c3 = (DynamicUtilTreeNode) tree.getLastSelectedPathComponent();
							// Only a node with no children yet is listed, so a repeated
							// double-click does not add the same folders twice.
							if (c3.getChildCount() == 0) {
								Object[] sq3 = tree.getSelectionPath().getPath();
								String sq2 = "";
								lastused=sq2;
								for (int n = 1; n < sq3.length; n++) {
									sq2 = sq2 + sq3[n] + File.separator;
								}
								String path2 = "";
								// For C:\\Windows\ this joins C:\ with Windows\, giving C:\Windows\, and
								// for //tmp/ it joins / with tmp/, giving /tmp/.
								path2 = path2 + sq2.substring(0, sq2.indexOf(File.separator) + 1)+ sq2.substring(sq2.indexOf(File.separator) + 2);

								temp1 = new File(path2);
								spl.address.setText(path2);
								try {
									// If the path is not a readable directory, listFiles yields
									// null and the resulting exception is caught below, leaving
									// the tree unchanged.
									File[] aFile2 = temp1.listFiles();
									if (aFile2.length > 0) {
										// The parent of the first entry is the listed directory
										// itself, written without the trailing separator.
										spl.address.setText(aFile2[0].getParent().toString());
									}
									for (int n = 0; n < aFile2.length; n++) {
										String lab = null;
										if (aFile2[n].isDirectory() == true) {
											DynamicUtilTreeNode c4 = new DynamicUtilTreeNode(
													aFile2[n].getName(),
													new Vector());
											nodelist.put(aFile2[n].getName(),
													c4);
											// Only directories become nodes, each inserted at
											// index 0 of the clicked node; plain files are
											// skipped.
											model.insertNodeInto(c4, c3, 0);
										} else if (aFile2[n].isFile() == true) {
										}
									}
								} catch (Exception e2) {
								}
							}
						} else {
							// Leaf mode: the new childN node becomes a sibling of the selection,
							// inserted first under its parent, and the selection is also allowed
							// children.
							DefaultMutableTreeNode c4 = (DefaultMutableTreeNode) tree.getLastSelectedPathComponent();
							c4.setAllowsChildren(true);
							DynamicUtilTreeNode c1 = new DynamicUtilTreeNode(
									"child" + (++child), null);
							nodelist.put("child" + child, c1);
							model
									.insertNodeInto(
											c1,
											(DefaultMutableTreeNode) c4
													.getParent(), 0);
						}
					}
				}
			} }
		});
	}

	public void actionPerformed(ActionEvent e) {
		// Insert button and addbranch menu item share this branch; folder mode adds a NewFolderN
		// child, leaf mode a childN.txt sibling.
		if (e.getSource() == jbc[0] || (e.getSource() == madd)) {
			if (selectModel.isSelectionEmpty()) {
				JOptionPane.showMessageDialog(this,
						"Select a branch in the tree", "Select",
						JOptionPane.ERROR_MESSAGE);
			} else {if (node.isSelected()) {
				DynamicUtilTreeNode c3 = (DynamicUtilTreeNode) tree.getLastSelectedPathComponent();
				DynamicUtilTreeNode c1 = new DynamicUtilTreeNode("NewFolder"
						+ (++branch), new Vector());
				nodelist.put("NewFolder" + branch, c1);
				// temp1 is the directory last listed by a double-click or test; mkdir makes the
				// folder named like the node, and failures are ignored.
				File temp2 = new File(temp1 + File.separator + "NewFolder" + branch);
				try {
					boolean bf2 = temp2.mkdir();
				} catch (Exception excep) {
				}
				model.insertNodeInto(c1, c3, 0);
			} else {
				DefaultMutableTreeNode c4 = (DefaultMutableTreeNode) tree.getLastSelectedPathComponent();
				c4.setAllowsChildren(true);
				DynamicUtilTreeNode c1 = new DynamicUtilTreeNode("child"
						+ (++child) + ".txt", null);
				nodelist.put("child" + child + ".txt", c1);
				model.insertNodeInto(c1, (DefaultMutableTreeNode) c4
						.getParent(), 0);
			} }
		}
		if (e.getSource() == mnewfile) {
			// Uses the current branch value without advancing it, so the name matches the most
			// recent insert, or NewFolder0.txt before any.
			File temp2f = new File(temp1 + File.separator + "NewFolder" + branch + ".txt");
			try {
				boolean bf2 = temp2f.createNewFile();
			} catch (Exception excep) {
			}
			spl.address.setText(spl.address.getText());
		}
		if (e.getSource() == mnewfolder) {
			// Same naming as New File but without the extension, created with mkdir; a name that
			// already exists simply makes mkdir return false.
			File temp3f = new File(temp1 + File.separator + "NewFolder" + branch);
			try {
				boolean bf3 = temp3f.mkdir();
			} catch (Exception excep) {
			}
			spl.address.setText(spl.address.getText());
		}
		if (e.getSource() == jbc[3]) {
			if (selectModel.isSelectionEmpty()) {
				JOptionPane.showMessageDialog(this,
						"Select a branch in the tree", "Select",
						JOptionPane.ERROR_MESSAGE);
			} else {
			if (node.isSelected()) {
				DynamicUtilTreeNode c3 = (DynamicUtilTreeNode) tree.getLastSelectedPathComponent();
				// Unlike the click handlers, the doubled separator is kept here, so the address
				// field, path, getpath and temp1 all receive a string such as C:\\Windows\.
				Object[] sq3 = tree.getSelectionPath().getPath();
				String sq2 = "";
				path = sq2;
				for (int n = 1; n < sq3.length; n++) {
					sq2 = sq2 + sq3[n] + File.separator;
					spl.address.setText(sq2);
					getpath = sq2; 
				}
				path = sq2;
				temp1 = new File(sq2);
				// No catch here, so the selection must name a readable directory; each
				// subdirectory is added under the selected node even if it was listed before.
				File[] aFile = temp1.listFiles();
				for (int n = 0; n < aFile.length; n++) {
					if (aFile[n].isDirectory() == true) {
						DynamicUtilTreeNode c1 = new DynamicUtilTreeNode(
								aFile[n].getName(), new Vector());
						nodelist.put(aFile[n].getName(), c1);
						model.insertNodeInto(c1, c3, 0);
					}
				}
			} else {
				DefaultMutableTreeNode c4 = (DefaultMutableTreeNode) tree.getLastSelectedPathComponent();
				c4.setAllowsChildren(true);
				DynamicUtilTreeNode c1 = new DynamicUtilTreeNode("child"
						+ (++child), null);
				nodelist.put("child" + child, c1);
				model.insertNodeInto(c1, (DefaultMutableTreeNode) c4
						.getParent(), 0);
			} }
		}
		if ((e.getSource() == jbc[1]) || (e.getSource() == mdel)) {
			if (selectModel.isSelectionEmpty()) {
				JOptionPane.showMessageDialog(this,
						"Select a branch in the tree", "Select",
						JOptionPane.ERROR_MESSAGE);
			} else {
				int b1 = -1;
				// The selected node's folder is deleted: its path, without the system root, each
				// node followed by a separator.
				Object[] sq3 = tree.getSelectionPath().getPath();
				String sq2 = "";
				for (int n = 1; n < sq3.length; n++)
					sq2 = sq2 + sq3[n] + File.separator;
				File dir = new File(sq2);
				// The question is the dialog message and the short text its title.
				int c2 = JOptionPane
						.showConfirmDialog(this, "Are You Sure to completely delete "
										+ dir + "from origin", "Delete..!",
								JOptionPane.YES_NO_CANCEL_OPTION);
				// File.delete fails on a non-empty directory, which leads to the information message.
				if (c2 == JOptionPane.YES_OPTION) {
					boolean success = dir.delete();
					if (!success) {
						   JOptionPane.showMessageDialog(this,"Cannot delete", "information",JOptionPane.INFORMATION_MESSAGE);
						   
					}
					else{
						// On success the previous location comes from the goup stack: its top is
						// popped and the new top, if any, is shown.
						spl.goup.pop();
						if (!spl.goup.empty()) spl.address.setText(spl.goup.peek().toString());					
					}
				}
				// Once the folder is gone the node is dropped from the tree and from nodelist;
				// No, Cancel or a failed delete keep it.
				if (c2 == JOptionPane.YES_OPTION && !dir.exists()) {
				DynamicUtilTreeNode c3 = (DynamicUtilTreeNode) tree.getLastSelectedPathComponent();
				nodelist.remove(c3.toString());
				model.removeNodeFromParent(c3);
				}
				spl.address.setText(spl.address.getText());
				}
			}
		
		// Exit ends the whole JVM, not just this dialog.
		if (e.getSource() == jbc[2])
			System.exit(0);
	}
}
