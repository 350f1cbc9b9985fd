/*
 * Turns a JumpEntity into an Intent: createIntent first lets the transformer registered for the
 * entity's tradeline rewrite it, then looks the pagetype up in that tradeline's properties asset,
 * parses the value into a JumpTarget, and builds the Intent with the entity's fields as extras.
 * Properties are cached per tradeline in propertiesCache, which both the background preload in
 * init and on-demand loads fill. init must run before any jump whose entity requires login,
 * because buildIntent reads loginService.
 */
package com.dortefen.wbtown.components.jumpcenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.rx.DefaultSubscriber;
import com.dortefen.lib.transfer.IntentFactory;
import com.dortefen.lib.transfer.JumpEntity;
import com.dortefen.wbtown.components.login.LoginFactory;
import com.dortefen.wbtown.components.login.contract.LoginSession;
import com.dortefen.wbtown.login.LoginActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class PageTransferManager2 implements IntentFactory {

    /**
     * key: tradeline
     * value: the tradeline's jump properties, mapping pagetype to target configuration.
     */
    private ConcurrentHashMap<String, Properties> propertiesCache;
    /**
     * Keyed by JumpTransformer.getType(); registering a second transformer with the same type
     * replaces the first.
     */
    private Map<String, JumpTransformer> transformers;
    private LoginSession loginService;

    /**
     * The holder class gives a lazily created single instance, and the constructor registers
     * CoreTransferHandler, so core jumps are transformed unless that entry is replaced.
     */
    private static class InstanceHolder {
        private static final PageTransferManager2 INSTANCE = new PageTransferManager2();
    }

    private PageTransferManager2() {
        propertiesCache = new ConcurrentHashMap<>();
        transformers = new HashMap<>();
        registerTransformer(new CoreTransferHandler());
    }

    public static PageTransferManager2 getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void registerTransformer(JumpTransformer transformer) {
        // Null transformers and ones with an empty type are dropped without notice.
        if (transformer != null && !TextUtils.isEmpty(transformer.getType())) {
            transformers.put(transformer.getType(), transformer);
        }
    }

    @Override
    public Intent createIntent(Context context, JumpEntity jumpEntity) {
        String tradeline = jumpEntity.getTradeline();
        // Example: tradeline core with pagetype personcenter is rewritten to main, so the lookup
        // below reads key main from jump/core_jump.properties.
        JumpTransformer transformer = transformers.get(tradeline);
        if (transformer != null) {
            try {
                // A JSONException is only logged and the jump continues; tradeline and pagetype
                // are read again afterwards, so any rewritten values are the ones looked up.
                transformer.transform(jumpEntity);
            } catch (JSONException e) {
                Logger2.e("PageTransferManager", "transform error", e);
            }
        }
        // Returns null when the tradeline or pagetype is empty, the asset cannot be read, or the
        // key has no value.
        return buildIntent(context, jumpEntity, findJumpTarget(context, jumpEntity.getTradeline(), jumpEntity.getPagetype()));
    }

    /**
     * Creates the login session and preloads the core jump properties in the background.
     */
    public void init(final Context context) {
        loginService = LoginFactory.createLoginService(context);
        // Runs on Schedulers.io() and only warms the cache; a lookup arriving first loads the same
        // file itself, and the later put replaces the earlier entry.
        Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                Properties properties = loadProperties(context, TradelineTypes.TRADELINE_CORE);
                propertiesCache.put(TradelineTypes.TRADELINE_CORE, properties);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).
                subscribe(new DefaultSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {

                    }
                });
    }

    private JumpTarget findJumpTarget(Context context, String tradeline, String pagetype) {
        if (TextUtils.isEmpty(tradeline) || TextUtils.isEmpty(pagetype)) {
            return null;
        }

        //第一步找缓存
        Properties pt = propertiesCache.get(tradeline);

        //第二步，缓存没找到，则读取properties,缓存起来
        if (pt == null) {
            // Load failures return null and are not cached, so every later lookup for that
            // tradeline tries the asset again.
            pt = loadProperties(context, tradeline);
            if (pt != null) {
                propertiesCache.put(tradeline, pt);
            }
        }

        if (pt != null) {
            // A missing key yields null, which JumpTarget turns into an empty target and
            // buildIntent into a null Intent.
            String target = pt.getProperty(pagetype);

            return new JumpTarget(target);
        }
        return null;
    }

    private Properties loadProperties(Context context, String tradeline) {
        InputStream in = null;
        try {
            // For tradeline core this opens jump/core_jump.properties from the app assets.
            String tradelinePath = "jump/" + tradeline + "_jump.properties";
            in = context.getAssets().open(tradelinePath);
            Properties pt = new Properties();
            pt.load(in);
            return pt;
        } catch (IOException e) {
            // Missing or unreadable files fall through to the final return null; the finally block
            // closes the stream in both cases.
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    private Intent buildIntent(Context context, JumpEntity jumpEntity, JumpTarget jumpTarget) {
        if (jumpTarget == null || TextUtils.isEmpty(jumpTarget.getTarget())){
            return null;
        }
        Logger2.d("PageTransferManager","CoreTransferHandler pagetype:"+jumpEntity.getPagetype()+"-->target:"+jumpTarget.getTarget());
        Intent intent = new Intent();
        // When the entity needs login and the session reports no login, the Intent goes to
        // LoginActivity without the target's flags, but it still carries the extras below, so the
        // original jump's data travels with it.
        if (jumpEntity.isLogin() && !loginService.isLogin()) {
            intent.setClass(context, LoginActivity.class);
        } else {
            intent.setClassName(context, jumpTarget.getTarget());
            if (jumpTarget.getFlags() != 0) {
                intent.addFlags(jumpTarget.getFlags());
            }
        }
        // 透传参数
        intent.putExtra("tradeline", jumpEntity.getTradeline());
        intent.putExtra("pagetype", jumpEntity.getPagetype());
        // The params JSON, possibly rewritten by a transformer, travels under the key protocol.
        intent.putExtra("protocol", jumpEntity.getParams());
        intent.putExtra("tab", jumpEntity.getTab());
        intent.putExtra("jump_is_finish", jumpEntity.isFinish());
        intent.putExtra("jump_is_for_result", jumpEntity.isForResult());
        intent.putExtra("intent_request_code", jumpEntity.getRequestCode());
        return intent;
    }
}
