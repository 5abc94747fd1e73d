/*
 * One test per job, run as a user runs the program: log in, type addresses, click the listing,
 * toolbar, menus and tree, answer the dialogs; check the files on disk and the stand-ins' log.
 */
import static org.junit.Assert.*;

import java.awt.*;
import java.awt.event.*;
import java.io.File;
import java.nio.file.Files;
import java.security.Permission;
import java.util.*;
import java.util.List;
import javax.swing.*;
import javax.swing.tree.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

/**
 * Each test starts from the state open() builds. dir is the temporary root holding sub, a
 * 1300-byte a.txt, and empty b.java and c.txt. s is the visible browser frame found after login,
 * already showing dir.
 */
public class WinXTest {
	@Rule public TemporaryFolder tmp = new TemporaryFolder();
	File dir;
	Split s;

	/**
	 * The four entries exist before the address is typed, so tests that read the listing right
	 * after setup see exactly four names.
	 */
	@Before public void open() throws Exception {
		dir = tmp.getRoot();
		f("sub").mkdir();
		Files.write(f("a.txt").toPath(), bytes());
		f("b.java").createNewFile();
		f("c.txt").createNewFile();
		login("PASSWORD_PLACEHOLDER");
		s = split();
		go(dir);
	}

	/**
	 * Leaves no frame visible, so split() in the next test can only find that test's own browser.
	 */
	@After public void close() {
		for (Window w : Window.getWindows()) w.dispose();
	}

	/**
	 * Fills the form and clicks login on the event thread; invokeAndWait returns only after the
	 * click's handlers ran. The one-element array carries the window out of the lambda, which
	 * cannot assign a local.
	 */
	static Login login(String password) throws Exception {
		Login[] l = new Login[1];
		edt(() -> { l[0] = new Login(); l[0].name.setText("demo_user"); l[0].password.setText(password); l[0].login.doClick(); });
		return l[0];
	}

	static Split split() {
		Split y = null;
		// Keeps the last visible browser in getFrames order, or null when none shows; the
		// wrong-login test uses it to prove no second browser opened.
		for (Frame f : Frame.getFrames()) if (f instanceof Split && f.isVisible()) y = (Split) f;
		return y;
	}

	/** 1300 bytes, more than one 512-byte chunk of the copy. */
	static byte[] bytes() {
		byte[] b = new byte[1300];
		// i * 7 wraps modulo 256, e.g. i = 40 gives 280, stored as 24. The content therefore
		// varies along the file, and a lost or shifted chunk changes the bytes compared.
		for (int i = 0; i < b.length; i++) b[i] = (byte) (i * 7);
		return b;
	}

	File f(String name) {
		return new File(dir, name);
	}

	String path(String name) {
		return f(name).getPath();
	}

	/**
	 * Only the text changes, with no Enter pressed, yet callers read the new listing at once; the
	 * browser is expected to react to the text itself.
	 */
	void go(File folder) throws Exception {
		edt(() -> s.address.setText(folder.getPath()));
	}

	static void edt(Runnable r) throws Exception {
		// Blocks until r has run on the event dispatch thread, so each change is in place before
		// the next assertion. Calling it from that thread itself throws an Error.
		EventQueue.invokeAndWait(r);
	}

	static void sleep() {
		// The 50 ms step of every polling loop here; an interrupt only ends the pause early.
		try { Thread.sleep(50); } catch (InterruptedException e) {}
	}

	/** Answers the next option panes in turn: Yes/No by number, or a String typed in, then OK. */
	static void answer(Object... values) {
		// Runs on its own thread because the panes are modal: the press that opens one blocks
		// inside edt until it is answered. A pane counts as unanswered while its value is
		// UNINITIALIZED_VALUE. After setting a value the loop waits for that change, so a pane
		// still closing is not answered twice. E.g. answer(1, 0) says No to the first pane, then
		// Yes to the second.
		new Thread(() -> {
			for (Object v : values) {
				JOptionPane p = null;
				while (p == null) {
					sleep();
					for (Window w : Window.getWindows()) {
						Component c = w.isShowing() && w instanceof JDialog ? ((JDialog) w).getContentPane().getComponent(0) : null;
						if (c instanceof JOptionPane && ((JOptionPane) c).getValue() == JOptionPane.UNINITIALIZED_VALUE) p = (JOptionPane) c;
					}
				}
				JOptionPane q = p;
				// A String is typed as the input value and confirmed with option 0; a number is
				// set as the chosen option directly.
				EventQueue.invokeLater(() -> { if (v instanceof String) q.setInputValue(v); q.setValue(v instanceof String ? 0 : v); });
				while (q.getValue() == JOptionPane.UNINITIALIZED_VALUE) sleep();
			}
		}).start();
	}

	/** Picks the notepad stand-in in the file dialog as soon as it shows. */
	void pickNotepad() throws Exception {
		// Resolved against the working folder; the dialog gets a directory ending in the separator
		// plus the bare file name.
		File prog = new File("../stubs/notepad").getCanonicalFile();
		// Must start before the action that shows the modal file dialog, since that action blocks
		// in edt. Hiding the dialog ends its show() as if a file had been chosen.
		new Thread(() -> {
			while (!s.file.isShowing()) sleep();
			s.file.setDirectory(prog.getParent() + File.separator);
			s.file.setFile(prog.getName());
			s.file.setVisible(false);
		}).start();
	}

	List<String> names() {
		// Component order is screen order, which the sort and folders-first tests compare.
		List<String> l = new ArrayList<>();
		for (Component c : s.p3.getComponents()) if (c instanceof JLabel) l.add(((JLabel) c).getText());
		return l;
	}

	JLabel label(String name) {
		for (Component c : s.p3.getComponents()) if (c instanceof JLabel && name.equals(((JLabel) c).getText())) return (JLabel) c;
		// The message carries the whole current listing, so a wrong folder is plain at once.
		throw new AssertionError(name + " not in " + names());
	}

	void click(String name, int count) throws Exception {
		mouse(label(name), MouseEvent.MOUSE_CLICKED, count, InputEvent.BUTTON1_MASK);
	}

	static void mouse(Component c, int id, int count, int mods) throws Exception {
		// The synthetic event at (5, 5) goes straight to c's listeners, needing no real pointer or
		// focus. count becomes clickCount, so 2 is a double click, and mods picks the button, e.g.
		// BUTTON3_MASK for the popup.
		edt(() -> c.dispatchEvent(new MouseEvent(c, id, 0, mods, 5, 5, count, false)));
	}

	void key(int code) throws Exception {
		// A press with no character, for the listing panel's handling of Backspace and Delete.
		edt(() -> s.p3.dispatchEvent(new KeyEvent(s.p3, KeyEvent.KEY_PRESSED, 0, 0, code, KeyEvent.CHAR_UNDEFINED)));
	}

	static void press(AbstractButton b) throws Exception {
		edt(b::doClick);
	}

	/** Clicks the tree node shown as name, count times. */
	void tree(String name, int count) throws Exception {
		// Only the node the map keeps under that text is reachable by name; a second node with the
		// same text must be passed through the other overload.
		tree((DefaultMutableTreeNode) s.tree1.nodelist.get(name), count);
	}

	void tree(DefaultMutableTreeNode n, int count) throws Exception {
		JTree t = s.tree1.tree;
		// setSelectionPath expands the parents, as expandsSelectedPaths is true by default, so
		// getPathBounds finds a row. The press lands 2 pixels inside that row with count as
		// clickCount.
		TreePath p = new TreePath(n.getPath());
		edt(() -> {
			t.setSelectionPath(p);
			t.scrollPathToVisible(p);
			Rectangle r = t.getPathBounds(p);
			t.dispatchEvent(new MouseEvent(t, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_MASK, r.x + 2, r.y + 2, count, false));
		});
	}

	List<String> kids(String name) {
		List<String> l = new ArrayList<>();
		// Duplicate texts stay in the list, which the tree test counts with Collections.frequency.
		for (Object o : Collections.list(((TreeNode) s.tree1.nodelist.get(name)).children())) l.add(o.toString());
		return l;
	}

	/** Waits for the line that a stand-in writes into stubs.log in the working folder. */
	static void log(String expected) throws Exception {
		// A relative name, so it resolves in the JVM's working folder. Up to 200 tries 50 ms
		// apart, about ten seconds. Any match anywhere in the file passes, including text written
		// earlier.
		File f = new File("stubs.log");
		for (int i = 0; i < 200; i++, sleep())
			if (f.exists() && new String(Files.readAllBytes(f.toPath())).contains(expected)) return;
		fail("stubs.log lacks " + expected);
	}

	static void exits(AbstractButton b) {
		// Every permission is granted except exit, which becomes a SecurityException thrown out of
		// doClick. The JVM survives, and catching it proves b exits. The empty checkPermission is
		// what lets finally remove the manager again.
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(Permission p) {}
			public void checkExit(int status) { throw new SecurityException(); }
		});
		try {
			b.doClick();
			fail("no exit from " + b);
		} catch (SecurityException e) {
		} finally {
			System.setSecurityManager(null);
		}
	}

	@Test public void loginOpensBrowser() {
		assertEquals("Win X", s.getTitle());
	}

	@Test public void wrongLoginWarnsFourTimesThenShutsDown() throws Exception {
		// This call is the first wrong try; three more keep the form, and the fifth replaces it
		// with the shut-down message.
		Login l = login("wrong");
		assertSame(s, split());
		assertEquals("", l.name.getText());
		assertFalse(l.exit.isVisible());
		for (int i = 0; i < 3; i++) press(l.login);
		assertTrue(l.name.isShowing());
		press(l.login);
		assertFalse(l.name.isShowing());
		assertEquals("shut Down", ((JLabel) l.p.getComponent(0)).getText());
		exits(l.cancel);
	}

	@Test public void addressListsFoldersFirstWithIcons() throws Exception {
		assertEquals("sub", names().get(0));
		assertEquals(new HashSet<>(Arrays.asList("sub", "a.txt", "b.java", "c.txt")), new HashSet<>(names()));
		assertEquals("folder.gif", ((ImageIcon) label("sub").getIcon()).getDescription());
		assertEquals("ntpad.gif", ((ImageIcon) label("a.txt").getIcon()).getDescription());
		// Enter on the same address must relist, not append, so the count stays four.
		edt(s.address::postActionEvent);
		assertEquals(4, names().size());
	}

	@Test public void doubleClickEntersFolderAndOpensFilesByExtension() throws Exception {
		// A script whose name holds a space; it logs its own path as run, showing the file was
		// started directly with the path intact.
		Files.write(f("my prog.exe").toPath(), "#!/bin/sh\necho ran \"$0\" >> stubs.log\n".getBytes());
		f("my prog.exe").setExecutable(true);
		// Each row holds a file name and the log text expected before its full path after a double
		// click.
		for (String[] r : new String[][] { { "a.txt", "notepad " }, { "d.gif", "IEXPLORE.EXE " }, { "e.mpeg", "mplayer.exe " }, { "my prog.exe", "ran " } }) {
			f(r[0]).createNewFile();
			go(dir);
			click(r[0], 2);
			log(r[1] + path(r[0]));
		}
		go(dir);
		click("sub", 2);
		assertEquals(path("sub"), s.address.getText());
	}

	@Test public void unknownExtensionAndOpenWithAskForAProgram() throws Exception {
		// Open-with on a selected file and a double click on an unknown extension both show the
		// file dialog, so pickNotepad is started before each.
		click("c.txt", 1);
		pickNotepad();
		press(s.openwith);
		log("notepad " + path("c.txt"));
		f("g.xyz").createNewFile();
		go(dir);
		pickNotepad();
		click("g.xyz", 2);
		log("notepad " + path("g.xyz"));
	}

	@Test public void backForwardUpAndBackspaceMoveThroughHistory() throws Exception {
		// Backspace with no history must leave the address unchanged; forward after up must return
		// to sub.
		key(KeyEvent.VK_BACK_SPACE);
		assertEquals(dir.getPath(), s.address.getText());
		click("sub", 2);
		press(s.back);
		assertEquals(dir.getPath(), s.address.getText());
		click("sub", 2);
		press(s.up);
		assertEquals(dir.getPath(), s.address.getText());
		press(s.forward);
		assertEquals(path("sub"), s.address.getText());
		key(KeyEvent.VK_BACK_SPACE);
		assertEquals(dir.getPath(), s.address.getText());
	}

	@Test public void separatorJoinsShortAddressesAndUpStopsAtRoot() throws Exception {
		// With the temporary folder two levels below the root, the first up reaches the root and
		// the second must stay there. A click on the parent's name at the root must then join with
		// one separator.
		go(dir.getParentFile());
		click(dir.getName(), 1);
		assertEquals(dir.getPath(), s.selectedpath);
		press(s.up);
		press(s.up);
		assertEquals(File.separator, s.address.getText());
		click(dir.getParentFile().getName(), 1);
		assertEquals(dir.getParent(), s.selectedpath);
	}

	@Test public void copyWritesEveryChunkAndCutRemovesTheSource() throws Exception {
		click("a.txt", 1);
		press(s.copy);
		go(f("sub"));
		press(s.paste);
		// 1300 bytes need three 512-byte chunks (512 + 512 + 276), and all must arrive.
		assertArrayEquals(bytes(), Files.readAllBytes(f("sub/a.txt").toPath()));
		assertTrue(f("a.txt").exists());
		go(dir);
		// The right button opens the popup, whose cut and paste items move the file.
		mouse(label("b.java"), MouseEvent.MOUSE_CLICKED, 1, InputEvent.BUTTON3_MASK);
		press(s.mcut);
		go(f("sub"));
		press(s.item9);
		assertTrue(f("sub/b.java").exists());
		assertFalse(f("b.java").exists());
		go(dir);
		click("c.txt", 1);
		// Cut and paste within one folder must keep the file.
		press(s.cut);
		press(s.paste);
		assertTrue(f("c.txt").exists());
	}

	@Test public void selectAllThenPasteAndDeleteActOnEveryEntry() throws Exception {
		// Without sub, select-all covers just the three files, so three land in dst. Both delete
		// prompts are answered Yes, and the originals in dir must survive.
		f("sub").delete();
		File dst = tmp.newFolder();
		go(dir);
		press(s.selectall);
		go(dst);
		press(s.paste);
		assertEquals(3, dst.list().length);
		press(s.selectall);
		answer(0, 0);
		key(KeyEvent.VK_DELETE);
		assertEquals(0, dst.list().length);
		assertTrue(f("a.txt").exists());
	}

	@Test public void deleteFromPopupKeyAndToolbar() throws Exception {
		click("a.txt", 1);
		answer(0);
		press(s.delitem);
		assertFalse(f("a.txt").exists());
		click("c.txt", 1);
		answer(0);
		key(KeyEvent.VK_DELETE);
		assertFalse(f("c.txt").exists());
		// The tree selection of the root must survive a toolbar delete answered No. Yes removes
		// sub and returns the address to dir.
		tree(File.listRoots()[0].getPath(), 1);
		go(dir);
		go(f("sub"));
		answer(1);
		press(s.delete);
		assertTrue(kids("system").contains(File.listRoots()[0].getPath()));
		answer(0);
		press(s.delete);
		assertFalse(f("sub").exists());
		assertEquals(dir.getPath(), s.address.getText());
	}

	@Test public void renameFromTreeToolbarAndPopup() throws Exception {
		tree(File.listRoots()[0].getPath(), 1);
		go(dir);
		click("a.txt", 1);
		press(s.renitem);
		// The edit field commits the new name on Enter.
		edt(() -> { s.ffld.setText("z.txt"); s.ffld.postActionEvent(); });
		assertTrue(f("z.txt").exists());
		assertFalse(f("a.txt").exists());
		click("c.txt", 1);
		press(s.rename);
		assertTrue(s.ffld.isShowing());
		edt(() -> { s.ffld.setText("y.txt"); s.ffld.postActionEvent(); });
		assertTrue(f("y.txt").exists());
	}

	@Test public void newFolderAndEditorsOfNewFiles() throws Exception {
		press(s.newfold);
		assertTrue(f("NewFolder").isDirectory());
		assertTrue(names().contains("NewFolder"));
		press(s.textf);
		log("notepad temp.text");
		press(s.zipf);
		log("C:\\Program Files\\WinZip\\Winzip32.exe");
	}

	@Test public void sortByTypeGroupsExtensionsThenByNameAndCustom() throws Exception {
		f("README").createNewFile();
		// README has no dot and forms the "" group. want lists folders first, then extensions in
		// listFiles order of first appearance; got collapses runs of equal extensions in screen
		// order.
		press(s.sortedext);
		List<String> want = new ArrayList<>(Arrays.asList("/")), got = new ArrayList<>();
		for (File x : dir.listFiles()) if (x.isFile() && !want.contains(ext(x.getName()))) want.add(ext(x.getName()));
		for (String n : names()) if (got.isEmpty() || !got.get(got.size() - 1).equals(ext(n))) got.add(ext(n));
		assertEquals(5, names().size());
		assertEquals(want, got);
		press(s.sorted);
		// Plain string order puts the uppercase README before the lowercase names.
		assertEquals(Arrays.asList("README", "a.txt", "b.java", "c.txt", "sub"), names());
		answer("txt");
		press(s.sortcustom);
		assertEquals(Arrays.asList("a.txt", "c.txt"), names());
	}

	/** The group sort by type puts a name in: "/" for a folder, else from the first dot of the name. */
	String ext(String name) {
		// E.g. "b.java" gives ".java", "README" gives "", "sub" gives "/", and "x.tar.gz" gives
		// ".tar.gz".
		return f(name).isDirectory() ? "/" : name.indexOf('.') < 0 ? "" : name.substring(name.indexOf('.'));
	}

	@Test public void iconSizeChangesEveryLabel() throws Exception {
		Checkbox c = s.smallicon;
		// setSelectedCheckbox fires no item listeners, so the test dispatches the ItemEvent
		// itself.
		edt(() -> {
			s.icongroup.setSelectedCheckbox(c);
			c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c, ItemEvent.SELECTED));
		});
		assertEquals(new Dimension(110, 20), label("a.txt").getPreferredSize());
	}

	@Test public void propertiesShowTheSelectedEntry() throws Exception {
		click("a.txt", 1);
		press(s.properties);
		PropertyDialog d = null;
		for (Frame f : Frame.getFrames()) if (f instanceof PropertyDialog) d = (PropertyDialog) f;
		assertTrue(d.f.getText().startsWith("File->" + path("a.txt") + "\nFile is readable\nFile is Writable\nFile is not Hidden\nModified on"));
		// The 1300-byte a.txt must read as 1 kb.
		assertTrue(d.f.getText().endsWith("\nSize :1 kb"));
	}

	@Test public void searchFindsFoldersByWholeNameFilesByPartAndOpensTheChoice() throws Exception {
		// The folder txt matches by whole name while txts must not. The link back to dir must
		// neither loop nor list entries twice.
		f("sub/txt").mkdir();
		f("sub/txts").mkdir();
		f("sub/d.c").createNewFile();
		Files.createSymbolicLink(f("sub/back").toPath(), dir.toPath());
		press(s.search);
		Searching2 w = null;
		for (Frame f : Frame.getFrames()) if (f instanceof Searching2 && f.isShowing()) w = (Searching2) f;
		Searching2 z = w;
		edt(() -> { z.dir.addItem(dir.getPath()); z.dir.setSelectedItem(dir.getPath()); z.fname.setText("txt"); });
		press(z.search);
		((Thread) z.l.getItemListeners()[0]).join(5000);
		assertEquals(3, z.l.getItemCount());
		assertEquals(new HashSet<>(Arrays.asList(path("a.txt"), path("c.txt"), path("sub/txt"))), new HashSet<>(Arrays.asList(z.l.getItems())));
		z.fname.setText(".c");
		press(z.search);
		// Waits up to five seconds for the second search to list d.c.
		for (int i = 0; i < 100 && z.l.getItemCount() < 1; i++) sleep();
		edt(() -> { z.l.select(0); z.l.dispatchEvent(new ItemEvent(z.l, ItemEvent.ITEM_STATE_CHANGED, 0, ItemEvent.SELECTED)); });
		log("d:\\tc\\bin\\tc.exe " + path("sub/d.c"));
		sleep();
		// split with limit -1 keeps trailing pieces, so 2 pieces means the path occurs exactly
		// once: the choice opened once.
		assertEquals(2, new String(Files.readAllBytes(new File("stubs.log").toPath())).split(path("sub/d.c"), -1).length);
		press(z.stop);
		assertFalse(z.isShowing());
	}

	@Test public void refreshRelistsTheFolder() throws Exception {
		// Refresh replaces the browser frame, so s is looked up again; the new one shows the same
		// folder and entries.
		press(s.refresh);
		assertFalse(s.isVisible());
		s = split();
		assertEquals(dir.getPath(), s.address.getText());
		assertEquals(4, names().size());
	}

	@Test(timeout = 60000) public void treeClicksListAndEditBranches() throws Exception {
		f("a, b/q/x").mkdirs();
		f("r/q").mkdirs();
		tree(File.listRoots()[0].getPath(), 2);
		List<File> down = new ArrayList<>();
		// Ancestors from the top down, without the root itself, e.g. /tmp/junit1 gives [/tmp,
		// /tmp/junit1]. Each double click lists a level's children before the next name lookup.
		for (File f = dir; f.getParentFile() != null; f = f.getParentFile()) down.add(0, f);
		for (File f : down) tree(f.getName(), 2);
		tree(dir.getName(), 1);
		assertEquals(dir.getPath() + File.separator, s.address.getText());
		press(s.tree1.mnewfolder);
		press(s.tree1.mnewfile);
		press(s.tree1.jbc[0]);
		press(s.item1);
		assertTrue(f("NewFolder0").isDirectory() && f("NewFolder0.txt").isFile() && f("NewFolder1").isDirectory() && f("NewFolder2").isDirectory());
		press(s.tree1.jbc[3]);
		assertEquals(2, Collections.frequency(kids(dir.getName()), "sub"));
		tree("sub", 1);
		// The first delete is answered No, leaving both sub nodes; the next, answered Yes, removes
		// the folder.
		answer(1, 0);
		press(s.tree1.jbc[1]);
		assertEquals(2, Collections.frequency(kids(dir.getName()), "sub"));
		press(s.tree1.jbc[1]);
		assertFalse(f("sub").exists());
		press(s.tree1.node);
		tree("NewFolder2", 1);
		answer(0);
		press(s.tree1.jbc[1]);
		assertFalse(f("NewFolder2").exists());
		tree(dir.getName(), 2);
		press(s.tree1.jbc[0]);
		assertTrue(kids(dir.getParentFile().getName()).containsAll(Arrays.asList("child1", "child2.txt")));
		answer(0, 0);
		press(s.tree1.jbc[1]);
		assertTrue(kids(dir.getParentFile().getName()).contains(dir.getName()));
		press(s.tree1.node);
		tree("a, b", 2);
		tree("r", 2);
		// q is reached by node, because r also holds a child named q.
		DefaultMutableTreeNode q = (DefaultMutableTreeNode) ((TreeNode) s.tree1.nodelist.get("a, b")).getChildAt(0);
		tree(q, 1);
		assertEquals(path("a, b/q") + File.separator, s.address.getText());
		tree(q, 2);
		assertEquals("x", q.getChildAt(0).toString());
	}

	@Test public void linksOpenTheWebPage() throws Exception {
		press(s.BG);
		log("IEXPLORE.EXE http://www.microsoft.com//isapi//redir.dll?");
	}

	@Test public void hoverChangesToolbarIconsAndTreeButtonBorders() throws Exception {
		// Entering swaps the toolbar icon and leaving restores it; entering a tree button turns
		// its border on.
		mouse(s.up, MouseEvent.MOUSE_ENTERED, 0, 0);
		assertEquals("cup.gif", ((ImageIcon) s.up.getIcon()).getDescription());
		mouse(s.up, MouseEvent.MOUSE_EXITED, 0, 0);
		assertEquals("up.gif", ((ImageIcon) s.up.getIcon()).getDescription());
		mouse(s.tree1.jbc[0], MouseEvent.MOUSE_ENTERED, 0, 0);
		assertTrue(s.tree1.jbc[0].isBorderPainted());
	}

	@Test public void closeAndExitEndTheProgram() {
		// Each of these three controls must end the program.
		exits(s.item5);
		exits(s.exit);
		exits(s.tree1.jbc[2]);
	}
}
