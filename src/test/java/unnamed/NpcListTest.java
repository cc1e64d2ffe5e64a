/*
 * Drives the saved NPC list end to end through Scene, MenuScreen and PopupDialog, with the list
 * kept in Storage under "cc" as name and id lines. Each test starts from an emptied list and no
 * popup. menuOf selects an NPC and presses fire as the map does, and labels reads back the items
 * of the menu shown.
 */
package unnamed;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class NpcListTest {

	@BeforeClass
	public static void start() {
		Emulator.start();
	}

	@Before
	public void clearList() {
		// Code 7 is expected to leave the list empty; the popup is dropped so no earlier dialog
		// takes keys.
		taigame0dtnpc.runNpcAction(null, 7);
		GameManager.popup = null;
	}

	/** The labels of the menu shown now. */
	static String labels() {
		StringBuffer labels = new StringBuffer();
		Vector items = MenuScreen.getInstance().items;
		for (int i = 0; i < items.size(); i++) {
			labels.append(((MenuItem) items.elementAt(i)).label).append(';');
		}
		return labels.toString();
	}

	/** Selects the NPC and shows its menu, as the map screen does. */
	static String menuOf(Npc npc) {
		Scene.selectedNpc = npc;
		Scene.instance.onKey(Canvas.FIRE);
		return labels();
	}

	@Test
	public void addListPickAndClearSavedNpcs() {
		// update loads the list, fills Scene from MapServer and enters Scene. RIGHT with nothing
		// selected picks index 0, because indexOf gives -1 and -1 + 1 = 0.
		LoadingScreen.instance.update();
		assertSame(Scene.instance, GameManager.currentScreen);
		Scene.instance.onKey(Canvas.RIGHT);
		Npc first = Scene.selectedNpc;
		Scene.instance.onKey(Canvas.FIRE);
		assertEquals("Thêm NPC;", labels());
		MenuScreen.instance.onKey(Canvas.FIRE);
		// Adding stores the name, a newline, the id and a final newline.
		assertEquals(first.name + "\n" + first.id + "\n", Storage.load("cc"));

		Scene.instance.onKey(Canvas.RIGHT);
		// With one NPC saved, a second NPC's menu also offers the list. DOWN then FIRE opens it,
		// showing saved names followed by the clear item.
		assertEquals("Thêm NPC;Danh.S NPC;", menuOf(Scene.selectedNpc));
		MenuScreen.instance.onKey(Canvas.DOWN);
		MenuScreen.instance.onKey(Canvas.FIRE);
		assertEquals(first.name + ";Xóa Danh.S NPC;", labels());
		MenuScreen.instance.onKey(Canvas.FIRE);
		assertSame(first, Scene.selectedNpc);

		// An NPC that is already saved is offered no add item.
		assertEquals("Danh.S NPC;", menuOf(first));
		MenuScreen.instance.onKey(Canvas.FIRE);
		// UP from 0 in a two-item menu wraps to (-1 + 2) % 2 = 1, the clear item. Fire opens a
		// popup, and the fire sent through keyPressed goes through the real key mapping and popup
		// routing to confirm.
		MenuScreen.instance.onKey(Canvas.UP);
		MenuScreen.instance.onKey(Canvas.FIRE);
		GameManager.canvas.keyPressed(GameManager.canvas.getKeyCode(Canvas.FIRE));
		assertNull(GameManager.popup);
		assertNull(Storage.load("cc"));
		assertEquals("Thêm NPC;", menuOf(first));
	}

	@Test
	public void confirmCancelOnlyCloses() {
		Npc npc = new Npc(2000000001, "A");
		menuOf(npc);
		MenuScreen.instance.onKey(GameManager.SOFT_LEFT);
		taigame0dtnpc.runNpcAction(null, 6);
		// Code 6 opens the same popup directly. DOWN reaches the second item, expected to be
		// cancelItem, whose null action only closes, so the entry stays.
		GameManager.popup.onKey(Canvas.DOWN);
		GameManager.popup.onKey(Canvas.FIRE);
		assertNull(GameManager.popup);
		assertEquals("Danh.S NPC;", menuOf(npc));
	}

	@Test
	public void npcAtOrBelowTheBoundIsOfferedNoAdd() {
		// An id equal to 2000000000 is offered no add, so only ids above it qualify.
		assertEquals("", menuOf(new Npc(2000000000, "A")));
	}

	@Test
	public void knownNameWithNewIdIsSavedWithoutAdd() {
		menuOf(new Npc(2000000001, "A"));
		MenuScreen.instance.onKey(Canvas.FIRE);
		// A new id under a saved name replaces the stored id rather than adding a second entry.
		assertEquals("Danh.S NPC;", menuOf(new Npc(2000000002, "A")));
		assertEquals("A\n2000000002\n", Storage.load("cc"));
	}

	@Test
	public void fullListOffersNoAdd() {
		// Ten saved NPCs fill the list, so an eleventh is offered only the list.
		for (int i = 1; i <= 10; i++) {
			menuOf(new Npc(2000000000 + i, "N" + i));
			MenuScreen.instance.onKey(Canvas.FIRE);
		}
		assertEquals("Danh.S NPC;", menuOf(new Npc(2000000011, "N11")));
	}

	@Test
	public void loadReadsNameAndIdLinesOnce() throws Exception {
		Field loaded = taigame0dtnpc.class.getDeclaredField("loaded");
		loaded.setAccessible(true);
		// loaded is reset so code 4 reads storage again. The second call must not reread it, and
		// the trailing C without an id line is dropped.
		loaded.setBoolean(null, false);
		Storage.save("cc", "A\n2000000001\nB\n2000000002\nC");
		taigame0dtnpc.runNpcAction(null, 4);
		Storage.save("cc", "D\n2000000004\n");
		taigame0dtnpc.runNpcAction(null, 4);
		taigame0dtnpc.runNpcAction(null, 3);
		assertEquals("A;B;Xóa Danh.S NPC;", labels());
	}

	@Test
	public void splitterGivesThePiecesBetweenSeparators() {
		// "a\n\nb\n" gives "a" at 0–1, "" at 2–2 and "b" at 3–4, then start reaches 5, the length,
		// and the loop stops. An empty text gives no pieces.
		assertArrayEquals(new String[] {"a", "", "b"}, new StringSplitter("a\n\nb\n", "\n").split());
		assertEquals(0, new StringSplitter("", "\n").split().length);
	}
}
