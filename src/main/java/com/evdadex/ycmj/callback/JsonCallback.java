package com.evdadex.ycmj.callback;

import com.evdadex.ycmj.bean.EventMessage;
import com.evdadex.ycmj.utils.EventBusUtils;
import com.evdadex.ycmj.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * 把响应体用 Gson 转成子类声明的泛型类型（如 BaseResponseBean&lt;X&gt;）。
 * code 为 200、109、112 时进入 onSuccess；其他 code 进入 onError，异常信息就是服务端的 msg。
 * code 1002（需要登录）时另外在 EventBus 上发出 EventMessage(1002, msg)。
 * 每个请求开始前，如果已登录，把 MMKV 里的 dayu_user_token 作为请求头 token 带上。
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

    private static final Gson GSON = new Gson();

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
        String token = MMKV.defaultMMKV().decodeString("dayu_user_token");
        if (!StringUtils.isEmpty(token)) {
            request.headers("token", token);
        }
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) {
            throw new IllegalStateException("服务器没有返回数据");
        }
        String json = body.string();
        JsonElement element = JsonParser.parseString(json);
        Type type = getResponseType();
        if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            int code = object.has("code") && !object.get("code").isJsonNull() ? object.get("code").getAsInt() : 0;
            if (code != 200 && code != 109 && code != 112) {
                String msg = object.has("msg") && !object.get("msg").isJsonNull() ? object.get("msg").getAsString() : null;
                if (StringUtils.isEmpty(msg)) {
                    msg = "请求失败(" + code + ")";
                }
                if (code == 1002) {
                    // BaseActivity 收到后弹出去登录的提示
                    EventBusUtils.post(new EventMessage<>(1002, msg));
                }
                throw new IllegalStateException(msg);
            }
            // 成功但没有 list（缺省或 null）时，列表类型的 list 按空列表读，调用方可以直接 addData
            if ((!object.has("list") || object.get("list").isJsonNull()) && type instanceof ParameterizedType
                    && TypeToken.get(((ParameterizedType) type).getActualTypeArguments()[0]).getRawType() == List.class) {
                object.add("list", new JsonArray());
            }
        }
        return GSON.fromJson(element, type);
    }

    /**
     * 从匿名子类（new JsonCallback&lt;X&gt;(){} / new DialogCallback&lt;X&gt;(activity){}）上读出 X
     */
    private Type getResponseType() {
        Class<?> cls = getClass();
        while (cls != null && cls != Object.class) {
            Type superType = cls.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                return ((ParameterizedType) superType).getActualTypeArguments()[0];
            }
            cls = cls.getSuperclass();
        }
        throw new IllegalStateException("JsonCallback 需要用带泛型参数的匿名子类创建");
    }

    @Override
    public void onSuccess(Response<T> response) {
    }
}
