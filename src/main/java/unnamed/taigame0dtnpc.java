package unnamed;

import java.util.Vector;

/**
 * Holds up to ten saved NPC entries, kept as parallel name and id arrays, and runs the list
 * actions chosen by action code.
 */
public final class taigame0dtnpc {
	public static void showConfirm(String message, MenuAction yesAction) {
		Vector menu = new Vector();
		menu.addElement(new MenuItem("Có", yesAction));
		menu.addElement(PopupDialog.cancelItem);
		PopupDialog.show(message, menu);
	}

	private static String[] npcNames = new String[10];
	private static int[] npcIds = new int[10];
	private static int npcCount = 0;
	private static boolean loaded;
	private static String npcStoreKey = "cc";

	/**
	 * Cases 1, 3 and 6 build or show menus; cases 2, 5 and 7 ignore the menu, so they are called
	 * with null.
	 */
	public static void runNpcAction(Vector menu, int action) {
		switch (action) {
		case 1: {
			// add the NPC list entries to the menu
			if (npcIds[0] != 0 && npcNames[0] != null)
				menu.insertElementAt(new MenuItem("Danh.S NPC",
						new taigame0dmp(3)), 0);
			// Only NPCs with an id above 2000000000 can be added, and case 5 saves only ids above
			// that same bound.
			if (Scene.selectedNpc != null && Scene.selectedNpc.id > 2000000000) {
				for (int i = 0; i < npcCount; i++) {
					// Matches by name, so a known NPC whose id has changed gets the new id saved,
					// and in either case no add entry is offered.
					if (npcNames[i].equals(Scene.selectedNpc.name)) {
						// known NPC: update its id and save
						if (npcIds[i] != Scene.selectedNpc.id) {
							npcIds[i] = Scene.selectedNpc.id;
							runNpcAction(null, 5);
							return;
						}
						return;
					}
				}

				// offer the add entry only while a slot is free
				if (npcCount < npcIds.length)
					menu.insertElementAt(new MenuItem("Thêm NPC",
							new taigame0dmp(2)), 0);
			}

			break;
		}
		case 2: {
			// add the selected NPC and save
			npcNames[npcCount] = Scene.selectedNpc.name;
			npcIds[npcCount] = Scene.selectedNpc.id;
			npcCount++;
			runNpcAction(null, 5);
			return;
		}
		case 3: {
			// show the saved NPC list
			menu = new Vector();

			for (int i = 0; i < npcCount; i++) {
				menu.addElement(new MenuItem(npcNames[i], new taigame0dMP(
						npcIds[i])));
			}
			menu.addElement(new MenuItem("Xóa Danh.S NPC", new taigame0dmp(
					6)));
			MenuScreen.getInstance().show(menu, 2);
			break;
		}
		case 4: {
			// load the stored list once; entries alternate name and id
			if (loaded) {
				return;
			}
			// Even lines are names and odd lines are ids, so line j fills slot j / 2; a last name
			// without an id is not counted.
			String str = Storage.load(npcStoreKey);
			if (str != null && str.length() > 0) {
				String[] pair = new StringSplitter(str, "\n").split();
				for (int j = 0; j < pair.length; j++) {
					if (j % 2 == 0)
						npcNames[j / 2] = pair[j];
					else
						npcIds[j / 2] = Integer.parseInt(pair[j]);
				}

				npcCount = pair.length / 2;
			}
			loaded = true;
			break;
		}
		case 5: {
			// save the list as name/id lines
			String str = "";
			// Scans every slot, not just npcCount, and skips cleared slots because their id is 0.
			for (int i = 0; i < npcIds.length; i++) {
				if (npcIds[i] > 2000000000)
					str = str + npcNames[i] + "\n" + npcIds[i] + "\n";
			}
			Storage.save(npcStoreKey, str);
			break;
		}
		case 6: {
			showConfirm("Bạn có muốn xóa danh sách NPC?", new taigame0dmp(
					7));
			break;
		}
		case 7: {
			// clear the stored and in-memory list
			Storage.save(npcStoreKey, "");
			for (int i = 0; i < npcIds.length; i++) {
				npcNames[i] = null;
				npcIds[i] = 0;
			}
			npcCount = 0;
			break;
		}
		}
	}
}
