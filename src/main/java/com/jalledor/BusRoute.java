/*
 * Runs a tabbed bus lookup for one chosen city, offering search by route, by a single stop, and
 * from one stop to another, plus a tab that opens AboutActivity. Each search runs its database
 * query on a worker thread. The thread stores results in the shared fields tempList or
 * stopChangeList, then posts a numbered message to MyHandler, which builds pick dialogs or result
 * lists on the UI thread. A button posts 8, 9 or 10 so the user can pick a match; the pick starts
 * a query thread whose code (2, 3, 4 or 6) shows the results. When a query fails, code 16 may call
 * updateBusRoute, which fetches and unpacks the city's data and posts 15 on failure to restore the
 * previous city.
 */
package com.jalledor;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.TabActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.ClipboardManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;
import android.widget.Toast;

import com.feedback.NotificationType;
import com.feedback.UMFeedbackService;
import com.jalledor.download.HttpDownloader;
import com.jalledor.utils.FileUtil;
import com.jalledor.utils.Tools;
import com.mobclick.android.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.youmi.android.appoffers.AppOffersManager;

/**
 * Tab change events are received but ignored; all work is driven by the three query buttons and by
 * message codes handled in MyHandler.
 */
public class BusRoute extends TabActivity implements TabHost.OnTabChangeListener {

	/**
	 * Assigned from the inflated layout in onCreate and used by setIndicator, so init() can only
	 * run after setContentView has provided it.
	 */
	private CustomTabHost tabHost;
	private TabWidget tabWidget;
	private TabHost myTabhost;
	private Button button1, button2, button3;
	private AutoCompleteTextView editText, editText1, editText2, editText3;
	private TextView textView3;
	private BusDbAdapter busDbAdapter;
	private List<String> provincenameList = new ArrayList<String>();
	private List<String> citynameList = new ArrayList<String>();
	/**
	 * Holds the current result rows as maps keyed by "route"; buildSimpleAdapter binds it, and the
	 * dialog in case 3 indexes into it directly, so it must not be replaced between showing a list
	 * and handling a click on it.
	 */
	List stopChangeList = new ArrayList();
	private Spinner provinceSpinner, citySpinner;
	/**
	 * provincename, cityname and cityEn describe the active city; cityEn is the key passed to
	 * every query and to the data download.
	 */
	private String provincename = "";
	private String cityname = "杭州"; // 默认为杭州市
	private String cityEn = "hangzhou"; // 默认为杭州市
	/**
	 * Snapshot of the city taken at startup; case 15 copies these back when a data update fails.
	 */
	private String oldprovincename = "";
	private String oldcityname = "";
	private String oldcityEn = "";
	LinearLayout resultLayout1;
	LinearLayout resultLayout2;
	LinearLayout resultLayout3;
	LinearLayout queryLayout1;
	LinearLayout queryLayout2;
	LinearLayout queryLayout3;
	private CheckBox ck1, ck2;
	/**
	 * Receives the return value of HttpDownloader.downloadFile in updateBusRoute.
	 */
	int downloandflag = 0;
	/**
	 * Passed as the second argument to Tools.checkSDcardFolder; every caller treats a result of
	 * "1" as the case that only needs a toast rather than a download.
	 */
	String folder = "BusQuery";
	Button back1, back2, back3;
	/**
	 * Shared progress dialog; each query shows a new one here and the worker thread that follows
	 * dismisses whichever instance the field holds at that moment.
	 */
	private ProgressDialog pd1;

	/**
	 * Replaced with a fresh MyHandler before each worker thread starts; it is created on the UI
	 * thread, so posted messages are handled there.
	 */
	private MyHandler handler = null;
	/**
	 * Filled once by the startup thread; case 1 turns them into autocomplete suggestions, stops
	 * for the three stop fields and routes for the route field.
	 */
	List<String> allStopList = new ArrayList<String>();
	List<String> allRouteList = new ArrayList<String>();
	List<String> tempCityList = new ArrayList<String>();
	/**
	 * Route name handed to QueryByRoute and QueryByRoute1; it is set right before those threads
	 * start.
	 */
	private String zhandian = "";
	/**
	 * External storage folder into which updateBusRoute extracts the downloaded city archive.
	 */
	private static final String DATABASE_PATH = Environment
			.getExternalStorageDirectory().getAbsolutePath()
			+ "/BusQuery/";
	/**
	 * Match list shared between the query threads and handler cases 8, 10 and 11, which turn it
	 * into a single-choice dialog.
	 */
	List tempList = new ArrayList();
	/**
	 * Transfer option passed to queryByStopToStop2. button2 sets it from the checkboxes: both
	 * ticked gives "2", only ck1 gives "1", only ck2 gives "3".
	 */
	private String hcflag = "1"; // 由 ck1、ck2 的勾选组合决定

	/**
	 * Adds four tabs tagged "0", "1", "2" and "4". The first three show views that main.xml put
	 * into the tab content area, and the last hosts AboutActivity through an Intent.
	 */
	private void init() {
		setIndicator(R.drawable.main_tab_line_s, 0, R.id.widget_layout_Blue);
		setIndicator(R.drawable.main_tab_more_s, 1, R.id.widget_layout_Red);
		setIndicator(R.drawable.main_tab_tranfer_s, 2, R.id.widget_layout_Green);
		setIndicator2(R.drawable.main_tab_tools_s, 4, new Intent(this,
				AboutActivity.class));
	}

	/**
	 * Builds a tab whose indicator is the inflated tab layout with src as its image. The tag is i
	 * as text, and the content is the view with id resId, which must already exist inside the tab
	 * content view.
	 */
	private void setIndicator(int src, int i, int resId) {
		View v = LayoutInflater.from(tabHost.getContext()).inflate(R.layout.tab,
				null); // inflate:填充物
		ImageView pic = (ImageView) v.findViewById(R.id.tab_image);
		pic.setBackgroundResource(src);
		String tagId = String.valueOf(i);
		TabHost.TabSpec tb = tabHost.newTabSpec(tagId).setIndicator(v).setContent(resId);
		tabHost.addTab(tb);
	}

	/**
	 * Same indicator as setIndicator, but the tab's content is the activity started by intent
	 * instead of an existing view.
	 */
	private void setIndicator2(int src, int i, Intent intent) {
		View v = LayoutInflater.from(tabHost.getContext()).inflate(R.layout.tab,
				null);
		ImageView pic = (ImageView) v.findViewById(R.id.tab_image);
		pic.setBackgroundResource(src);
		String tagId = String.valueOf(i);
		TabHost.TabSpec tb = tabHost.newTabSpec(tagId).setIndicator(v).setContent(intent);
		tabHost.addTab(tb);
	}

	/**
	 * Restores the active city, starts loading the autocomplete data, builds the tabs and wires
	 * the three query buttons. Any exception in the main block is only printed, so a failure
	 * midway leaves the screen partly set up.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Analytics and feedback setup is wrapped in its own try so that a failure there does not
		// stop the rest of startup.
		try {
			MobclickAgent.setUpdateOnlyWifi(false);
			MobclickAgent.onError(this);
			MobclickAgent.update(this, 1000 * 60 * 60 * 24);
			// 当用户向开发者反馈信息时，通过该方法通知用户
			UMFeedbackService.enableNewReplyNotification(this,
					NotificationType.AlertDialog);
		} catch (Exception e) {}
		// Youmi
		AppOffersManager.init(this, "YOUR_APP_ID", "YOUR_APP_SECRET",
				false);
		// Must come before setContentView; Android rejects window features requested after content
		// has been set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		try {
			busDbAdapter = new BusDbAdapter(this);

			// 如果程序第一次运行则将默认的城市数据增加进数据库
			List<String> useCityList = busDbAdapter.queryUseCity();
			// Fewer than two entries means no city has been saved yet. The code saves the default
			// city, otherwise it reads index 0 as the English key and index 1 as the display name.
			if (useCityList.size() < 2) {
				busDbAdapter.insertuseCityList(cityEn, cityname);
				oldcityname = cityname;
				oldcityEn = cityEn;
			} else {
				cityname = useCityList.get(1);
				cityEn = useCityList.get(0);
				provincename = busDbAdapter.queryProvinceByCity(cityEn);
				oldcityname = useCityList.get(1);
				oldcityEn = useCityList.get(0);
				oldprovincename = busDbAdapter.queryProvinceByCity(cityEn);
			}

			// Shown before the loader thread starts; that thread dismisses it whether or not
			// loading succeeds.
			pd1 = ProgressDialog.show(BusRoute.this,
					getString(R.string.dataupdatetitle),
					getString(R.string.dataupdateinfo));
			handler = new MyHandler();
			// Loads every stop and route name for the city in the background. The thread posts 1
			// on success and 16 otherwise.
			Thread mThread = new Thread(new Runnable() {
				public void run() {
					BusQueryDb busQueryDb = new BusQueryDb();
					String sdcardflag = "";
					// Only a result of "0" lets the thread read the database; any other value
					// leaves message.what at 16, so the handler rechecks the folder and may
					// download data.
					sdcardflag = Tools.checkSDcardFolder(cityEn, sdcardflag);
					Message message = handler.obtainMessage();
					message.what = 16;
					if (String.valueOf(sdcardflag).equals("0")) {
						try {
							allStopList = busQueryDb.queryAllStopLike(cityEn, "");
							allRouteList = busQueryDb.queryAllRouteLike(cityEn, "");
							message.what = 1;
						} catch (Exception e) {
							System.out.println("=========e=====hints=====" + e.getMessage());
						}
					}

					pd1.dismiss();
					// The handler runs on the UI thread, which is still inside onCreate. So this
					// message is processed only after onCreate returns, by which point the edit
					// text fields used in case 1 have been assigned.
					message.sendToTarget();
				}
			});
			mThread.start();

			// The tab host and every widget below exist only after this layout is set, so no
			// findViewById call can move above it.
			setContentView(R.layout.entry);
			tabHost = (CustomTabHost) findViewById(android.R.id.tabhost);
			tabWidget = (TabWidget) findViewById(android.R.id.tabs);
			tabHost.setOnTabChangedListener(this);
			myTabhost = this.getTabHost();
			// main.xml is attached to the tab content view first, because init() refers to its
			// child views by id when it adds the tabs.
			LayoutInflater.from(this).inflate(R.layout.main,
					myTabhost.getTabContentView(), true);
			init();

			button1 = (Button) findViewById(R.id.widget30);
			editText = (AutoCompleteTextView) findViewById(R.id.widget34);
			editText1 = (AutoCompleteTextView) findViewById(R.id.widget36);
			editText2 = (AutoCompleteTextView) findViewById(R.id.widget37);

			button2 = (Button) findViewById(R.id.widget32);
			textView3 = (TextView) findViewById(R.id.widget28);
			editText3 = (AutoCompleteTextView) findViewById(R.id.widget35);
			button3 = (Button) findViewById(R.id.widget31);
			ck1 = (CheckBox) findViewById(R.id.onehc);
			ck2 = (CheckBox) findViewById(R.id.twohc);

			back1 = (Button) findViewById(R.id.back1);
			// Each back button hides its tab's result list and shows the query form again. The
			// layout fields it touches are assigned only when the handler first shows results for
			// that tab.
			back1.setOnClickListener(new View.OnClickListener() {
				public void onClick(final View arg0) {
					resultLayout1.setVisibility(View.GONE);
					queryLayout1.setVisibility(View.VISIBLE);
				}
			});
			back2 = (Button) findViewById(R.id.back2);
			back2.setOnClickListener(new View.OnClickListener() {
				public void onClick(final View arg0) {
					resultLayout2.setVisibility(View.GONE);
					queryLayout2.setVisibility(View.VISIBLE);
				}
			});
			back3 = (Button) findViewById(R.id.back3);
			back3.setOnClickListener(new View.OnClickListener() {
				public void onClick(final View arg0) {
					resultLayout3.setVisibility(View.GONE);
					queryLayout3.setVisibility(View.VISIBLE);
				}
			});

			// Route search. Empty text, or text that String.valueOf renders as "null", shows a
			// toast; otherwise a worker finds routes that match the input and posts 9 so the user
			// can pick one.
			button1.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (String.valueOf(editText.getText()).equals("")
							|| String.valueOf(editText.getText()).equals("null")) {
						Toast.makeText(BusRoute.this,
								BusRoute.this.getString(R.string.tips4),
								Toast.LENGTH_SHORT).show();
					} else {
						BusQueryDb busQueryDb = new BusQueryDb();
						try {
							tempList = new ArrayList();
							pd1 = ProgressDialog.show(BusRoute.this,
									BusRoute.this.getString(R.string.querydatatitle),
									BusRoute.this.getString(R.string.querydatainfo));
							handler = new MyHandler();
							Thread mThread = new Thread(new Runnable() {
								public void run() {
									try {
										BusQueryDb busQueryDb = new BusQueryDb();
										// Matches are stored in tempList and the thread posts 9;
										// if the query throws, it posts 16 instead.
										tempList = busQueryDb.queryAllRouteLike(cityEn,
												String.valueOf(editText.getText())
														.trim());
										Message message = handler
												.obtainMessage();
										message.what = 9;
										message.sendToTarget();
										pd1.dismiss();
									} catch (Exception e) {
										System.out
												.println("=========e====3232======="
														+ e.getMessage());
										Message message = handler
												.obtainMessage();
										message.what = 16;
										message.sendToTarget();
										pd1.dismiss();
									}
								}
							});
							mThread.start();
						} catch (Exception e) {
							System.out.println("=========e==========="
									+ e.getMessage());
							String sdcardflag = Tools.checkSDcardFolder(cityEn,
									folder);

							if (!String.valueOf(sdcardflag).equals("1")) {
								updateBusRoute();
							}
						}

					}
				}
			});

			// Stop-to-stop search. Both stop fields must be filled, and it needs at least 100
			// offer points before a search may start.
			button2.setOnClickListener(new View.OnClickListener() {
				public void onClick(View arg0) {
					if (String.valueOf(editText1.getText()).equals("")
							|| String.valueOf(editText1.getText()).equals("null")
							|| String.valueOf(editText2.getText()).equals("")
							|| String.valueOf(editText2.getText()).equals("null")) {
						Toast.makeText(BusRoute.this,
								BusRoute.this.getString(R.string.tips5),
								Toast.LENGTH_SHORT).show();
					} else {
						// 积分不足100时提示用户获取积分
						int point = AppOffersManager.getPoints(BusRoute.this);
						// For example, with 40 points the toast asks for 60 more and the offer
						// wall opens instead of running the search.
						if (point < 100) {
							Toast.makeText(BusRoute.this, "您还需要"
									+ (100 - point) + "个积分,赶紧免费获取吧！",
									Toast.LENGTH_LONG).show();
							AppOffersManager.showAppOffers(BusRoute.this);
						} else {
							// If neither checkbox is ticked, a toast appears and the method
							// returns before any dialog or thread starts, so hcflag keeps its last
							// value.
							if (ck1.isChecked() && ck2.isChecked()) {
								hcflag = "2";
							} else if (ck1.isChecked() && !ck2.isChecked()) {
								hcflag = "1";
							} else if (!ck1.isChecked() && ck2.isChecked()) {
								hcflag = "3";
							} else {
								Toast.makeText(
										BusRoute.this,
										BusRoute.this.getString(R.string.tips6),
										Toast.LENGTH_SHORT).show();
								return;
							}
							// 执行查询
							BusQueryDb busQueryDb = new BusQueryDb();
							try {
								tempList = new ArrayList();
								pd1 = ProgressDialog
										.show(BusRoute.this,
												BusRoute.this
														.getString(R.string.querydatatitle),
												BusRoute.this
														.getString(R.string.querydatainfo));
								handler = new MyHandler();
								// Looks up stops matching the start-stop text and posts 8. It
								// tries queryAllStopLike2 first and falls back to
								// queryAllStopLike; if both throw, it posts 16 and returns, so 8
								// is never sent.
								Thread mThread = new Thread(new Runnable() {
									public void run() {
										BusQueryDb busQueryDb = new BusQueryDb();
										try {
											tempList = busQueryDb
													.queryAllStopLike2(
															cityEn,
															String.valueOf(
																	editText1
																			.getText())
																	.trim());
										} catch (Exception e) {
											try {
												tempList = busQueryDb
														.queryAllStopLike(
																cityEn,
																String.valueOf(
																		editText1
																				.getText())
																		.trim());
											} catch (Exception e1) {
												Message message = handler
														.obtainMessage();
												message.what = 16;
												message.sendToTarget();
												pd1.dismiss();
												return;
											}

										}

										Message message = handler
												.obtainMessage();
										message.what = 8;
										message.sendToTarget();
										pd1.dismiss();
									}
								});
								mThread.start();

							} catch (Exception e) {
								// Catches failures while starting the query: a folder check of "1"
								// only shows a toast, any other result downloads fresh data.
								String sdcardflag = Tools.checkSDcardFolder(
										cityEn, folder);

								if (String.valueOf(sdcardflag).equals("1")) {
									Toast.makeText(
											BusRoute.this,
											BusRoute.this
													.getString(R.string.tips2),
											Toast.LENGTH_SHORT).show();
								} else {
									updateBusRoute();
								}

							}
						}

					}
				}
			});

			// Single-stop search. The worker matches stops with the same two-query fallback as
			// button2 and posts 10 so the user can pick a stop; if both queries throw, it posts
			// 16.
			button3.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (String.valueOf(editText3.getText()).equals("")
							|| String.valueOf(editText3.getText()).equals("null")) {
						Toast.makeText(BusRoute.this,
								BusRoute.this.getString(R.string.tips5),
								Toast.LENGTH_SHORT).show();
					} else {
						BusQueryDb busQueryDb = new BusQueryDb();
						try {
							tempList = new ArrayList();
							pd1 = ProgressDialog.show(BusRoute.this,
									BusRoute.this.getString(R.string.querydatatitle),
									BusRoute.this.getString(R.string.querydatainfo));
							handler = new MyHandler();
							Thread mThread = new Thread(new Runnable() {
								public void run() {
									BusQueryDb busQueryDb = new BusQueryDb();
									try {
										tempList = busQueryDb.queryAllStopLike2(
												cityEn,
												String.valueOf(editText3.getText())
														.trim());
									} catch (Exception e) {
										try {
											tempList = busQueryDb
													.queryAllStopLike(cityEn,
															String.valueOf(
																	editText3
																			.getText())
																	.trim());
										} catch (Exception e1) {
											Message message = handler
													.obtainMessage();
											message.what = 16;
											message.sendToTarget();
											pd1.dismiss();
											return;
										}

									}
									Message message = handler.obtainMessage();
									message.what = 10;
									message.sendToTarget();
									pd1.dismiss();
								}
							});
							mThread.start();
						} catch (Exception e) {

							String sdcardflag = Tools.checkSDcardFolder(cityEn,
									folder);

							if (String.valueOf(sdcardflag).equals("1")) {
								Toast.makeText(BusRoute.this,
										BusRoute.this.getString(R.string.tips2),
										Toast.LENGTH_SHORT).show();
							} else {
								updateBusRoute();
							}

						}

					}
				}

			});

		} catch (Exception e) {
			System.out.println("========e===xxxx======" + e.getMessage());

		}
	}

	/**
	 * Dispatches on msg.what. Code 1 fills autocomplete adapters. Codes 8, 9, 10 and 11 show pick
	 * dialogs whose choice starts the next thread. Codes 2, 3, 4 and 6 display stopChangeList.
	 * Codes 5 and 15 report network trouble, and 16 decides whether data must be downloaded.
	 */
	class MyHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			// Route search results are shown in the first result list. Tapping a row copies that
			// row's "route" text to the clipboard.
			if (msg.what == 2) {
				SimpleAdapter simperAdapter = buildSimpleAdapter();

				resultLayout1 = (LinearLayout) findViewById(R.id.resultlayout1); // 找到列表布局
				queryLayout1 = (LinearLayout) findViewById(R.id.querylayout1); // 找到查询内容布局
				resultLayout1.setVisibility(View.VISIBLE); // 显示列表
				queryLayout1.setVisibility(View.GONE); // 隐藏布局

				ListView listView = (ListView) findViewById(R.id.result_info1);
				listView.setAdapter(simperAdapter);
				listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					public void onItemClick(AdapterView<?> arg0, View arg1,
							int arg2, long arg3) {
						String routeInfo = String
								.valueOf(((HashMap) arg0.getItemAtPosition(arg2))
										.get("route"));

						// 获取剪贴板管理器：
						ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
						cm.setText(routeInfo);
						Toast.makeText(BusRoute.this,
								BusRoute.this.getString(R.string.copy),
								Toast.LENGTH_SHORT).show();
					}
				});
			} else if (msg.what == 1) {
				// Adapters are set only when both lists are non-empty, so one empty list leaves
				// every field without suggestions.
				if (allStopList.size() > 0 && allRouteList.size() > 0) {
					ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(
							BusRoute.this,
							android.R.layout.simple_dropdown_item_1line,
							allStopList);
					ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(
							BusRoute.this,
							android.R.layout.simple_dropdown_item_1line,
							allRouteList);
					editText3.setAdapter(adapter1);
					editText1.setAdapter(adapter1);
					editText2.setAdapter(adapter1);
					editText.setAdapter(adapter2);

				}
			} else if (msg.what == 3) {

				// Routes passing the chosen stop are shown in a dialog. Picking one closes the
				// dialog and runs QueryByRoute1, whose code 6 shows that route in the second
				// result list.
				SimpleAdapter simperAdapter = buildSimpleAdapter();

				LayoutInflater factory = LayoutInflater.from(BusRoute.this);
				View aboutView = factory.inflate(R.layout.resultdialog, null);

				ListView listView = (ListView) aboutView
						.findViewById(R.id.route_info);
				listView.setAdapter(simperAdapter);
				AlertDialog.Builder aboutDialog = new AlertDialog.Builder(
						BusRoute.this).setView(aboutView);
				aboutDialog.setIcon(R.drawable.icon);
				aboutDialog.setTitle("【" + editText3.getText() + "】"
						+ "站点的公交线路");
				final AlertDialog routedialog = aboutDialog.show();
				listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					public void onItemClick(AdapterView<?> arg0, View arg1,
							int arg2, long arg3) {
						// 取消对话框
						routedialog.dismiss();
						// Reads the row from stopChangeList by position, which matches the adapter
						// because buildSimpleAdapter wraps that same list.
						String temp = String
								.valueOf(((HashMap) stopChangeList.get(arg2))
										.get("route"));
						// Because of the \s* branch, every run of whitespace is removed, not just
						// tabs and line breaks. For example, "K 101" becomes "K101" before it is
						// used as the route key.
						Pattern p = Pattern.compile("\\s*|\t|\r|\n");
						Matcher m = p.matcher(temp);
						zhandian = m.replaceAll("");
						pd1 = ProgressDialog.show(BusRoute.this,
								BusRoute.this.getString(R.string.querydatatitle),
								BusRoute.this.getString(R.string.querydatainfo));
						handler = new MyHandler();
						QueryByRoute1 queryByRoute = new QueryByRoute1();
						queryByRoute.start();
					}
				});
			} else if (msg.what == 4) {

				// Stop-to-stop results: an empty result only shows tips8. Otherwise the third
				// result list is filled, with copy-on-tap, and one point is spent, so a search
				// that finds nothing costs nothing.
				SimpleAdapter simperAdapter = buildSimpleAdapter();

				if (simperAdapter.isEmpty()) {
					Toast.makeText(BusRoute.this,
							BusRoute.this.getString(R.string.tips8),
							Toast.LENGTH_SHORT).show();
				} else {
					resultLayout3 = (LinearLayout) findViewById(R.id.resultlayout3); // 找到列表布局
					queryLayout3 = (LinearLayout) findViewById(R.id.querylayout3); // 找到查询内容布局
					resultLayout3.setVisibility(View.VISIBLE); // 显示列表
					queryLayout3.setVisibility(View.GONE); // 隐藏布局

					ListView listView = (ListView) findViewById(R.id.result_info3);
					listView.setAdapter(simperAdapter);
					listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						public void onItemClick(AdapterView<?> arg0,
								View arg1, int arg2, long arg3) {
							String routeInfo = String
									.valueOf(((HashMap) arg0
											.getItemAtPosition(arg2)).get("route"));
							// 获取剪贴板管理器：
							ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
							cm.setText(routeInfo);
							Toast.makeText(BusRoute.this,
									BusRoute.this.getString(R.string.copy),
									Toast.LENGTH_SHORT).show();
						}
					});

					AppOffersManager.spendPoints(BusRoute.this, 1);

				}

			} else if (msg.what == 5) {

				Toast.makeText(BusRoute.this,
						BusRoute.this.getString(R.string.checknetinfo),
						Toast.LENGTH_SHORT).show();

			}

			else if (msg.what == 6) {

				SimpleAdapter simperAdapter = buildSimpleAdapter();

				resultLayout2 = (LinearLayout) findViewById(R.id.resultlayout2); // 找到列表布局
				queryLayout2 = (LinearLayout) findViewById(R.id.querylayout2); // 找到查询内容布局
				resultLayout2.setVisibility(View.VISIBLE); // 显示列表
				queryLayout2.setVisibility(View.GONE); // 隐藏布局

				ListView listView = (ListView) findViewById(R.id.result_info2);
				listView.setAdapter(simperAdapter);
				listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					public void onItemClick(AdapterView<?> arg0, View arg1,
							int arg2, long arg3) {
						String routeInfo = String
								.valueOf(((HashMap) arg0.getItemAtPosition(arg2))
										.get("route"));
						// 获取剪贴板管理器：
						ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
						cm.setText(routeInfo);
						Toast.makeText(BusRoute.this,
								BusRoute.this.getString(R.string.copy),
								Toast.LENGTH_SHORT).show();
					}
				});

			} else if (msg.what == 10) {

				// Lets the user pick one of the stops matching the single-stop text. The choice is
				// written back into editText3, which QueryByStop then reads.
				AlertDialog.Builder builder = new AlertDialog.Builder(
						BusRoute.this);
				builder.setTitle(BusRoute.this
						.getString(R.string.chosexianlu));
				if (tempList.size() <= 0) {
					Toast.makeText(BusRoute.this,
							BusRoute.this.getString(R.string.tips3),
							Toast.LENGTH_SHORT).show();
				} else {

					CharSequence[] items = new CharSequence[tempList.size()];
					// toArray fills the array sized to tempList; the cast relies on the lists
					// built here holding CharSequence values such as strings.
					final CharSequence[] choices = ((List<CharSequence>) tempList)
							.toArray(items);

					builder.setSingleChoiceItems(choices, -1,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									editText3.setText(choices[which]);
									dialog.dismiss();
									pd1 = ProgressDialog
											.show(BusRoute.this,
													BusRoute.this
															.getString(R.string.querydatatitle),
													BusRoute.this
															.getString(R.string.querydatainfo));
									handler = new MyHandler();
									QueryByStop queryByStop = new QueryByStop();
									queryByStop.start();
								}
							});
					builder.show();
				}

			} else if (msg.what == 9) {

				// Route choice dialog. It runs queryAllRouteLike again on the UI thread into a
				// local list with the same name, so the tempList field filled by the worker is not
				// read here.
				AlertDialog.Builder builder = new AlertDialog.Builder(
						BusRoute.this);
				builder.setTitle(BusRoute.this
						.getString(R.string.chosexianlu));
				BusQueryDb busQueryDb = new BusQueryDb();
				List<String> tempList = busQueryDb.queryAllRouteLike(cityEn,
						String.valueOf(editText.getText()).trim());
				CharSequence[] items = new CharSequence[tempList.size()];
				final CharSequence[] choices = tempList.toArray(items);

				builder.setSingleChoiceItems(choices, -1,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								editText.setText(choices[which]);
								dialog.dismiss();
								pd1 = ProgressDialog
										.show(BusRoute.this,
												BusRoute.this
														.getString(R.string.querydatatitle),
												BusRoute.this
														.getString(R.string.querydatainfo));
								handler = new MyHandler();
								// The chosen route is read back from the field after setText,
								// trimmed, and becomes the key QueryByRoute looks up.
								zhandian = String
										.valueOf(editText.getText()).trim();
								QueryByRoute queryByRoute = new QueryByRoute();
								queryByRoute.start();
							}
						});
				builder.show();
			}

			else if (msg.what == 8) {

				// First step of stop-to-stop: picking the start stop fills editText1 and then
				// starts a lookup for the end-stop text. That lookup uses the same two-query
				// fallback and posts 11.
				AlertDialog.Builder builder = new AlertDialog.Builder(
						BusRoute.this);
				builder.setTitle(BusRoute.this
						.getString(R.string.chosexianlu));
				if (tempList.size() <= 0) {
					Toast.makeText(BusRoute.this,
							BusRoute.this.getString(R.string.tips3),
							Toast.LENGTH_SHORT).show();
				} else {

					CharSequence[] items = new CharSequence[tempList.size()];
					final CharSequence[] choices = ((List<CharSequence>) tempList)
							.toArray(items);

					builder.setSingleChoiceItems(choices, -1,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									editText1.setText(choices[which]);
									dialog.dismiss();
									// tempList is reset before the next thread so that case 11
									// never sees the start-stop matches.
									tempList = new ArrayList();
									pd1 = ProgressDialog
											.show(BusRoute.this,
													BusRoute.this
															.getString(R.string.querydatatitle),
													BusRoute.this
															.getString(R.string.querydatainfo));
									handler = new MyHandler();
									Thread mThread = new Thread(new Runnable() {
										public void run() {
											BusQueryDb busQueryDb = new BusQueryDb();
											try {
												tempList = busQueryDb
														.queryAllStopLike2(
																cityEn,
																String.valueOf(
																		editText2
																				.getText())
																		.trim());
											} catch (Exception e) {
												try {
													tempList = busQueryDb
															.queryAllStopLike(
																	cityEn,
																	String.valueOf(
																			editText2
																					.getText())
																			.trim());
												} catch (Exception e1) {
													Message message = handler
															.obtainMessage();
													message.what = 16;
													message.sendToTarget();
													pd1.dismiss();
													return;
												}

											}

											Message message = handler
													.obtainMessage();
											message.what = 11;
											message.sendToTarget();
											pd1.dismiss();
										}
									});
									mThread.start();
								}
							});
					builder.show();
				}

			}

			else if (msg.what == 11) {

				// Second step of stop-to-stop: picking the end stop fills editText2 and runs
				// QueryByStopToStop with the current hcflag.
				AlertDialog.Builder builder = new AlertDialog.Builder(
						BusRoute.this);
				builder.setTitle(BusRoute.this
						.getString(R.string.chosexianlu));
				if (tempList.size() <= 0) {
					Toast.makeText(BusRoute.this,
							BusRoute.this.getString(R.string.tips3),
							Toast.LENGTH_SHORT).show();
				} else {

					CharSequence[] items = new CharSequence[tempList.size()];
					final CharSequence[] choices = ((List<CharSequence>) tempList)
							.toArray(items);

					builder.setSingleChoiceItems(choices, -1,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									editText2.setText(choices[which]);
									dialog.dismiss();
									pd1 = ProgressDialog
											.show(BusRoute.this,
													BusRoute.this
															.getString(R.string.querydatatitle),
													BusRoute.this
															.getString(R.string.querydatainfo));
									handler = new MyHandler();
									QueryByStopToStop queryByStopToStop = new QueryByStopToStop();
									queryByStopToStop.start();
								}
							});
					builder.show();
				}

			} else if (msg.what == 15) {// 更新失败

				// Update failed: the city values saved at startup come back and are stored as the
				// used city again, so the screen keeps working with the old data.
				cityEn = oldcityEn;
				provincename = oldprovincename;
				cityname = oldcityname;
				busDbAdapter.insertuseCityList(cityEn, cityname);
				Toast.makeText(BusRoute.this,
						BusRoute.this.getString(R.string.checknetinfo),
						Toast.LENGTH_SHORT).show();

			} else if (msg.what == 16) {
				// Reached when a query failed or startup could not load data. A folder check of
				// "1" gets a toast, and any other value triggers a download.
				String sdcardflag = Tools.checkSDcardFolder(cityEn, folder);
				if (String.valueOf(sdcardflag).equals("1")) {
					Toast.makeText(BusRoute.this,
							BusRoute.this.getString(R.string.tips2),
							Toast.LENGTH_SHORT).show();
				} else {
					updateBusRoute();
				}

			}
			super.handleMessage(msg);
		}
	};

	/**
	 * 构建适配器
	 */
	private SimpleAdapter buildSimpleAdapter() {
		SimpleAdapter simperAdapter = new SimpleAdapter(this, stopChangeList, // 表数据来源
				R.layout.listitem, // ListItem的XML实现
				// 动态数组与ListItem对应的子项
				new String[] { "route" },
				// ListItem的XML文件里面的TextView ID
				new int[] { R.id.listitem });
		return simperAdapter;
	}

	// 按站点查公交结果
	private class QueryByStop extends Thread {
		public void run() {
			BusQueryDb busQueryDb = new BusQueryDb();
			stopChangeList = busQueryDb.queryAllRouteByStop2(cityEn,
					String.valueOf(editText3.getText()));
			Message message = handler.obtainMessage();
			message.what = 3;
			message.sendToTarget();
			pd1.dismiss();
		}
	}

	// 按线路查公交结果
	private class QueryByRoute extends Thread {
		public void run() {
			BusQueryDb busQueryDb = new BusQueryDb();
			stopChangeList = busQueryDb.queryByBusRoute2(cityEn, zhandian);
			Message message = handler.obtainMessage();
			message.what = 2;
			message.sendToTarget();
			pd1.dismiss();
		}
	}



	// 按站点查询站点到站点的公交结果
	private class QueryByStopToStop extends Thread {
		public void run() {
			BusQueryDb busQueryDb = new BusQueryDb();

			stopChangeList = busQueryDb.queryByStopToStop2(cityEn,
					String.valueOf(editText1.getText()), String
							.valueOf(editText2.getText()), hcflag);
			Message message = handler.obtainMessage();
			message.what = 4;
			message.sendToTarget();
			pd1.dismiss();

		}
	}

	// 按线路查公交结果
	private class QueryByRoute1 extends Thread {
		public void run() {
			BusQueryDb busQueryDb = new BusQueryDb();
			stopChangeList = busQueryDb.queryByBusRoute2(cityEn, zhandian);
			Message message = handler.obtainMessage();
			message.what = 6;
			message.sendToTarget();
			pd1.dismiss();
		}
	}

	/**
	 * Returns true as soon as any network reports CONNECTED, and false otherwise. A missing
	 * connectivity service also shows the network toast before returning false.
	 */
	public boolean isNetworkAvailable() {
		boolean isconnect = false;
		Context context = this.getApplicationContext();
		ConnectivityManager connectivity = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivity == null) {
			Toast.makeText(BusRoute.this,
					BusRoute.this.getString(R.string.checknetinfo),
					Toast.LENGTH_SHORT).show();
		} else {
			NetworkInfo[] info = connectivity.getAllNetworkInfo();
			if (info != null) {
				for (int i = 0; i < info.length; i++) {
					info[i].getTypeName();
					if (info[i].getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}
				}
			}
		}
		return isconnect;
	}

	/**
	 * Shows an update dialog and, on a worker thread, downloads cityEn's zip archive into the
	 * BusQuery folder, then extracts it into DATABASE_PATH. Any exception posts 15 to restore the
	 * previous city, and the finally block dismisses the dialog in every case.
	 */
	public void updateBusRoute() {
		try {
			pd1 = ProgressDialog.show(BusRoute.this,
					getString(R.string.updatedatatitle),
					getString(R.string.updatedatainfo));

			Thread th = new Thread() {
				public void run() {
					super.run();
					try {
						HttpDownloader httpDownloader = new HttpDownloader();
						// 下载数据库文件
						downloandflag = httpDownloader
								.downloadFile("http://bus-data.example/BusQuery/" + cityEn + ".zip",
										"BusQuery/", cityEn + ".zip");

						FileUtil fileUtil = new FileUtil();
						fileUtil.Ectract(DATABASE_PATH + cityEn + ".zip",
								DATABASE_PATH);

					} catch (Exception e) {
						Message message = handler.obtainMessage();
						message.what = 15;
						message.sendToTarget();
					} finally {
						pd1.dismiss();
					}
				}
			};
			th.start();

		} catch (Exception e) {
		}

	}

	@Override
	public void onTabChanged(String tabId) {

	}

	/**
	 * The back key is consumed and replaced by an exit confirmation; every other key keeps its
	 * default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = false;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK: // 捕获返回键
			showExitDialog(this); // 提示是否退出
			ret = true;
			break;
		default:
			ret = super.onKeyDown(keyCode, event);
		}
		return ret;
	}

	/**
	 * <p>
	 * 弹出对话框,提示用户是否退出
	 * </p>
	 * 
	 * @param context
	 *            上下文环境
	 */
	private void showExitDialog(Context context) {
		// Only the positive button finishes the activity; the negative button does nothing, and
		// the dialog then closes on its own.
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(getString(R.string.app_name));
		builder.setMessage(getString(R.string.quit));
		builder.setPositiveButton(getString(R.string.ok),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						BusRoute.this.finish(); // 关闭Activity
					}
				});
		builder.setNegativeButton(getString(R.string.cancel),
				new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {

					}
				});
		builder.setIcon(R.drawable.icon);
		builder.show();
	}

	/**
	 * Analytics session start and stop are paired with the activity lifecycle, and their failures
	 * are ignored so that resume and pause always complete.
	 */
	@Override
	public void onResume() {
		super.onResume();
		try {
			MobclickAgent.onResume(this);
		} catch (Exception e) {}

	}

	@Override
	public void onPause() {
		super.onPause();
		try {
			MobclickAgent.onPause(this);
		} catch (Exception e) {}

	}

}
