/*
 * Turns each proxy method into a deferred Observable. When subscribed, it flattens the name/value
 * parameters into form fields, builds a form or multipart body, and POSTs it through ApiService to
 * a path made from the subclass's module name and the method name. response and upload hand back
 * the raw ApiResponse. bool, one and list pass it through checked first, so a non-zero code ends
 * the stream with ApiException, and they then convert "data" with the shared ObjectMapper. Network
 * and parsing failures also reach subscribers as onError.
 */
package com.melvatix.chpz.api;

import com.fasterxml.jackson.core.JsonProcessingException;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.Observable;
import rx.functions.Func1;

/**
 * 各 ServiceProxy 的共同部分。XxxServiceProxy.method(..) 是对 /xxx/method.json 的一次 POST
 * （表单，上传为 multipart），订阅时才执行。参数按 (名称, 值) 成对给出：null 值不发送，
 * 数字 / 布尔值按文本发送，Map 参数展开成各自的键（其中的 List / Map 值以 JSON 文本发送）。
 */
public abstract class BaseServiceProxy {
    /**
     * Derived once from the subclass name and used as the first path segment.
     */
    private final String module;

    protected BaseServiceProxy() {
        // For example, CarServiceProxy gives "Car" and then "car", so calls go to
        // /car/<method>.json. An anonymous subclass has an empty simple name, so charAt(0) throws.
        String name = getClass().getSimpleName().replace("ServiceProxy", "");
        module = Character.toLowerCase(name.charAt(0)) + name.substring(1);
    }

    /** 整个应答，无论 code，由调用方判断。 */
    protected Observable<ApiResponse> response(String method, Object... params) {
        return post(method, null, params);
    }

    /** 上传 file（part "file"），整个应答交给调用方。 */
    protected Observable<ApiResponse> upload(String method, File file, Object... params) {
        return post(method, file, params);
    }

    /** code 为 0 时发出 true。 */
    protected Observable<Boolean> bool(String method, Object... params) {
        // checked throws inside map, which turns a non-zero code into onError instead of an item,
        // so only true is ever emitted.
        return post(method, null, params).map(new Func1<ApiResponse, Boolean>() {
            @Override
            public Boolean call(ApiResponse response) {
                checked(response);
                return true;
            }
        });
    }

    /** "data" 中的对象（没有时为 null）。 */
    protected <T> Observable<T> one(String method, final Class<T> type, Object... params) {
        return post(method, null, params).map(new Func1<ApiResponse, T>() {
            @Override
            public T call(ApiResponse response) {
                // convertValue maps the parsed Map tree onto type, so the JSON mapping of T (for
                // models, @JsonModel) decides which keys are read.
                return ApiService.MAPPER.convertValue(checked(response).get("data"), type);
            }
        });
    }

    /** "data" 中的数组，没有时为空列表。 */
    protected <T> Observable<List<T>> list(String method, final Class<T> type, Object... params) {
        return post(method, null, params).map(new Func1<ApiResponse, List<T>>() {
            @Override
            public List<T> call(ApiResponse response) {
                Object data = checked(response).get("data");
                // The collection type makes each element convert to type instead of staying a Map.
                List<T> list = data == null ? new ArrayList<T>() : ApiService.MAPPER.convertValue(data,
                        ApiService.MAPPER.getTypeFactory().constructCollectionType(ArrayList.class, type));
                return list;
            }
        });
    }

    /** code 不为 0 时以服务器的 msg 抛出 ApiException。 */
    private static ApiResponse checked(ApiResponse response) {
        // getCode casts "code" to Number, so a response without it fails with NullPointerException
        // before the check.
        int code = response.getCode();
        if (code != 0) {
            // A missing "msg" becomes the text "null" through String.valueOf.
            throw new ApiException(code, String.valueOf(response.get("msg")));
        }
        return response;
    }

    private Observable<ApiResponse> post(final String method, final File file, final Object[] params) {
        // fromCallable defers all work to subscription time. Each subscription sends a new request
        // on the subscribing thread, and any thrown exception, including ApiException from
        // ApiService, is delivered as onError.
        return Observable.fromCallable(new Callable<ApiResponse>() {
            @Override
            public ApiResponse call() throws Exception {
                Map<String, String> fields = fields(params);
                RequestBody body;
                if (file == null) {
                    FormBody.Builder form = new FormBody.Builder();
                    for (Map.Entry<String, String> field : fields.entrySet()) {
                        form.add(field.getKey(), field.getValue());
                    }
                    body = form.build();
                } else {
                    // Multipart is used only when a file is given, with the fields first and then
                    // the file part.
                    MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
                    for (Map.Entry<String, String> field : fields.entrySet()) {
                        form.addFormDataPart(field.getKey(), field.getValue());
                    }
                    form.addFormDataPart("file", file.getName(),
                            RequestBody.create(MediaType.parse("application/octet-stream"), file));
                    body = form.build();
                }
                // ApiService prefixes the base URL, as in /car/getCarType.json.
                return ApiService.getInstance().post("/" + module + "/" + method + ".json", body);
            }
        });
    }

    private static Map<String, String> fields(Object[] params) throws JsonProcessingException {
        // LinkedHashMap keeps the fields in parameter order, and a repeated name keeps its first
        // position but takes the last value.
        Map<String, String> fields = new LinkedHashMap<>();
        // params must hold an even count, with names at even indexes and each value right after
        // its name. An odd count makes params[i + 1] out of range, and a non-String name fails the
        // cast.
        for (int i = 0; i < params.length; i += 2) {
            Object value = params[i + 1];
            // For a Map value the paired name is not used, and each entry becomes its own field.
            // For example, ("page", 1, "q", {"city": "x", "ids": [1, 2]}) yields page=1, city=x,
            // ids=[1,2].
            if (value instanceof Map) {
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    putField(fields, String.valueOf(entry.getKey()), entry.getValue());
                }
            } else {
                putField(fields, (String) params[i], value);
            }
        }
        return fields;
    }

    private static void putField(Map<String, String> fields, String name, Object value)
            throws JsonProcessingException {
        // Null values, top-level or inside a Map, are dropped, so the server sees the field as
        // absent.
        if (value == null) {
            return;
        }
        // Other types, such as a List, a Map or a model object, are written as JSON text. For
        // example, true gives "true", 2.5 gives "2.5", and a List of 1 and 2 gives "[1,2]".
        boolean text = value instanceof String || value instanceof Number || value instanceof Boolean;
        fields.put(name, text ? String.valueOf(value) : ApiService.MAPPER.writeValueAsString(value));
    }
}
