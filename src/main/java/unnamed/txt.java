/*
 * Holds the program's user-facing Vietnamese text as public static fields. Fixed labels and
 * grouped string arrays are final and filled here, while the non-final arrays below have no
 * initializer and stay null until some other code assigns them. Array entries have no keys, so
 * each text is reached only by its position.
 */
package unnamed;

public final class txt {
	public static final String appTitle = "AvatarBK 250 Auto PM, Auto Anh Việt, Nhái Chat và Tiện ích";
	public static final String logoutLabel = "Đăng xuất";
	/**
	 * Final fixes only the array reference: any code can still overwrite its elements.
	 */
	public static final String[] commonButtons = { "Đồng ý", "OK", "Có", "Không", "Hủy", "Bật", "Tắt" };
	/**
	 * The inner arrays differ in length, twelve entries for the first and three for the second, so
	 * an index valid in one can fail in the other.
	 */
	public static final String[][] autoFeatureTexts = {
			{ "AutoChat", "Cài đặt AutoChat", "Đặt nội dung", "Hướng dẫn", "Mỗi tin nhắn kết thúc bằng /n\nVí dụ: hihi/nhaha/nhehe\nThời gian nghỉ tính bằng giây",
					"hihi/nhaha/nhehe", "Đã khởi động AutoChat", "AutoChat đã dừng lại", "Thời gian nghỉ", "Lưu cài đặt thành công!", "Bộ gõ máy", "Bộ gõ game" },
			{ "Cài đặt Auto Kiss", "Đã khởi động Auto Kiss", "Auto Kiss đã dừng lại" } };
	public static final String authorCredit = "Tác Giả: DevAlpha, DevBeta, DevGamma";
	public static final String changeZoneLabel = "Chuyển khu";
	public static final String changeMapLabel = "Chuyển map";
	public static final String[] speedModTexts = { "modspeed", "Speed vs Light", "Tốc độ", "Ánh sáng" };
	public static final String[] accountListTexts = { "listacc", "Thêm NV", "Chuyển NV" };
	public static final String homepageLabel = "Trang chủ: http://apphome.example";
	public static final String[] chatModTexts = { "modchat", "Kiểu gõ TV", "Telex", "Vni", "Normal", "Lưu cài đặt thành công!" };
	public static final String[][] menuGroups = { { "Tiện ích", "Auto chat", "Auto kiss", "Auto click" }, { "Sao chép", "Xem giờ", "Thức ăn", "Phòng game", "Đua thú" } };
	/**
	 * Reading an element from any of these before assignment throws NullPointerException.
	 */
	public static String[] chatTexts;
	public static String text;
	public static String[] listTexts;
	public static String[] toastTexts;
	public static String[] errorTexts;
	public static String[][] tabNames;
	public static String[] itemTexts;
	public static String[] mapTexts;
	public static String[] zoneTexts;
	public static String[][] buttonTexts;
	public static String[] dialogTexts;
	public static String[][] textGroups;
	public static String[] petTexts;
	public static String[] warningTexts;
	public static String[] skillTexts;
	public static String[][] hintTexts;
	public static String[] tipTexts;
	public static String[] npcTexts;
	public static String[] labelTexts;
	public static String[][] optionNames;
	public static String[][] settingsTexts;
	public static String[][] helpTexts;

}
