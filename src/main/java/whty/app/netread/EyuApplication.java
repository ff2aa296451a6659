/*
 * Application object that starts logging and crash reporting, publishes itself through static
 * fields, and offers three separate services. The first is a per-user greenDAO database opened
 * lazily from the stored person id. The second is a stack of tracked activities. The third is a
 * cache of serialized objects in app-private files, with an optional age limit. The database state
 * is static and shared: getDaoMaster overwrites the static daoMaster on every call, and it drops
 * the current session when it opens a user not seen before. The activity methods assume
 * addActivity has already run, because the stack is only created there.
 */
package whty.app.netread;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;

import com.apkfuns.logutils.LogUtils;
import com.tencent.bugly.Bugly;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Stack;

import whty.app.netread.config.InternalConfig;
import whty.app.netread.db.greendao.DaoMaster;
import whty.app.netread.db.greendao.DaoSession;

public class EyuApplication extends MultiDexApplication {

    public static EyuApplication I;
    public static Context context;
    private static DaoMaster daoMaster;
    private static DaoSession daoSession;
    /**
     * The stack is created on the first addActivity call. Entries leave it only through the
     * finishActivity methods or finishAllActivity.
     */
    private Stack<Activity> activityStack;//Activity栈
    /**
     * One DaoMaster per userId, kept for the life of the process; nothing removes entries.
     */
    private static HashMap<String, DaoMaster> daoMap = new HashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // The application context is held statically, so it outlives any single activity.
        context = getApplicationContext();
        I = this;
        //init log view
        LogUtils.getLogConfig().configAllowLog(true)
                .configTagPrefix(InternalConfig.LogTag)
                .configShowBorders(true)
                .configFormatTag("%d{HH:mm:ss:SSS} %t %c{-5}");
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }
    // ======其他辅助方法===开始==================================================================================

    //init db
    public void initDB() {
        // A database is opened only when the "ifhaslogin" flag is set and the stored person id is
        // non-empty. Otherwise the static master and session keep whatever values they already
        // had.
        if (EyuPreference.I().getBoolean("ifhaslogin", false)) {
            String userId = EyuPreference.I().getPersonId();
            if (!TextUtils.isEmpty(userId)) {
                daoMaster = getDaoMaster(userId);
                daoSession = daoMaster.newSession();
            }
        }
    }

    /**
     * The method looks up the cached master for userId. On a miss it clears and discards the
     * current session, which belonged to the previous database, then opens a writable database
     * named after userId and caches it. For example, moving from user "a" to a new user "b" drops
     * a's session, but a later return to "a" reuses the cached master without touching the
     * session. If opening fails, the error is printed and null is returned.
     */
    public DaoMaster getDaoMaster(String userId) {
        daoMaster = daoMap.get(userId);
        if (null == daoMaster) {
            if (null != daoSession) {
                daoSession.clear();
                daoSession = null;
            }
            try {
                DaoMaster.OpenHelper helper = new DaoMaster.DevOpenHelper(I, userId, null);
                daoMaster = new DaoMaster(helper.getWritableDatabase());
                daoMap.put(userId, daoMaster);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return daoMaster;
    }

    /**
     * An existing session is reused. Otherwise a session is built from the stored person id's
     * master. If that master is null, the resulting NullPointerException is caught and the method
     * returns null.
     */
    public DaoSession getDaoSession() {
        if (null == daoSession) {
            try {
                daoSession = getDaoMaster(EyuPreference.I().getPersonId()).newSession();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return daoSession;
    }

    // ====================== activity 管理 开始 ==================================================================================
    public void addActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        activityStack.add(activity);
    }

    public Activity currentActivity() {
        // lastElement throws NoSuchElementException when the stack is empty.
        return activityStack.lastElement();
    }

    public void finishActivity() {
        finishActivity(activityStack.lastElement());
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            // The activity is removed from the stack before it is finished, so the stack no longer
            // references it.
            activityStack.remove(activity);
            activity.finish();
        }
    }

    /**
     * Only the first entry whose class matches exactly is finished; subclasses do not match. When
     * nothing matches, the null passed on is ignored.
     */
    public void finishActivity(Class<?> cls) {
        Activity fActivity = null;
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                fActivity = activity;
                break;
            }
        }
        finishActivity(fActivity);
    }

    public void finishAllActivity() {
        int size = activityStack.size();
        for (int i = 0; i < size; i++) {
            // An exception from one finish is swallowed so the remaining activities still get
            // finished before the stack is cleared.
            try {
                if (activityStack.get(i) != null) {
                    activityStack.get(i).finish();
                }
            } catch (Exception e) {
            }
        }
        activityStack.clear();
    }
// ================== activity 结束==========================================================

    // ======缓存相关方法 开始===================================================================================


    public boolean saveObject(Serializable ser, String file) {
        FileOutputStream fos = null;
        ObjectOutputStream oos = null;
        try {
            // MODE_PRIVATE replaces any existing file of that name. The method returns true only
            // after the object has been written and flushed.
            fos = openFileOutput(file, Context.MODE_PRIVATE);
            oos = new ObjectOutputStream(fos);
            oos.writeObject(ser);
            oos.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                // The close calls in finally ignore every exception, including the
                // NullPointerException raised when a stream was never opened.
                oos.close();
            } catch (Exception e) {
            }
            try {
                fos.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * 获取缓存数据
     * @param file 缓存文件名
     * @param cache_time 缓存有效时长，不传时不检查时效
     */
    public Serializable readObject(String file, long... cache_time) {
        // The cache check runs first, so a missing or expired file gives null without being
        // opened.
        if (!isExistDataCache(file, cache_time))
            return null;
        FileInputStream fis = null;
        ObjectInputStream ois = null;
        try {
            fis = openFileInput(file);
            ois = new ObjectInputStream(fis);
            return (Serializable) ois.readObject();
        } catch (FileNotFoundException e) {
        } catch (Exception e) {
            e.printStackTrace();
            // A file whose stored class no longer matches the current class is deleted, so later
            // reads stop failing on it.
            if (e instanceof InvalidClassException) {
                File data = getFileStreamPath(file);
                data.delete();
            }
        } finally {
            try {
                ois.close();
            } catch (Exception e) {
            }
            try {
                fis.close();
            } catch (Exception e) {
            }
        }
        return null;
    }

    /**
     * 判断缓存是否存在
     */
    public boolean isExistDataCache(String cachefile, long... cache_time) {
        File data = getFileStreamPath(cachefile);
        boolean exist = data.exists();
        // No cache_time argument means no age check: the file counts as valid whenever it exists.
        boolean isResidence = (cache_time == null || cache_time.length == 0);
        if (exist && !isResidence) {
            // Only cache_time[0] is used, in milliseconds. For example, with 60000 a file modified
            // 30 s ago is valid and one modified 90 s ago is not.
            return isEffictiveData(data.lastModified(), cache_time[0]);
        }
        exist = exist && isResidence;
        return exist;
    }

    /**
     * 判断缓存数据是否可读
     * @param lastModify 缓存文件修改时间
     * @param effectTime 缓存数据时间长度
     */
    private boolean isEffictiveData(long lastModify, long effectTime) {
        long now = System.currentTimeMillis();
        return (now - lastModify) <= effectTime;
    }

    /**
     * 清除缓存
     * @param filePath
     */
    public synchronized boolean delCache(String filePath) {
        File file = getFileStreamPath(filePath);
        if (file.exists()) {
            // Returns false when the file is absent or the delete fails.
            return file.delete();
        }
        return false;
    }

    /**
     * 退出应用程序
     */
    public void appExit() {
        try {
            // The app exits only by showing the home screen. Activities are not finished, and
            // errors are ignored.
            simulationHomeKeyBack();
        } catch (Exception e) {
        }
    }

    /**
     * 模拟homekey 回到桌面
     */
    private void simulationHomeKeyBack() {
        Intent homeIntent = new Intent(Intent.ACTION_MAIN);
        // FLAG_ACTIVITY_NEW_TASK is required because the intent is started from the application
        // context rather than from an activity.
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        homeIntent.addCategory(Intent.CATEGORY_HOME);
        startActivity(homeIntent);
    }
}
