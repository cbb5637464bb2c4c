package cn.evvitra.evvitra_jd;

public final class R {
	private R() {}

	public static final class string {
		public static final int app_name = 2131820676;

		private string() {}
	}
}
