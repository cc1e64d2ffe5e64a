package unnamed;

import javax.microedition.rms.RecordStore;

/**
 * Keeps one string per key, in a RecordStore named by the key.
 */
public class Storage {

	/**
	 * Gives null when nothing is stored.
	 */
	public static String load(String key) {
		try {
			// With false, a missing store throws instead of being created, and the catch turns
			// that into null.
			RecordStore rs = RecordStore.openRecordStore(key, false);
			try {
				// Only record 1 is used. A store with no records reads as nothing stored.
				byte[] data = rs.getNumRecords() == 0 ? null : rs.getRecord(1);
				return data == null ? null : new String(data, "UTF-8");
			} finally {
				rs.closeRecordStore();
			}
		} catch (Exception e) {
			return null;
		}
	}

	public static void save(String key, String value) {
		try {
			RecordStore rs = RecordStore.openRecordStore(key, true);
			byte[] data = value.getBytes("UTF-8");
			// The first save adds record 1, and later saves overwrite it, so each key holds one
			// value.
			if (rs.getNumRecords() == 0) {
				rs.addRecord(data, 0, data.length);
			} else {
				rs.setRecord(1, data, 0, data.length);
			}
			rs.closeRecordStore();
		} catch (Exception e) {
			System.out.println(e.toString());
		}
	}
}
