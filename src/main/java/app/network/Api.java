package app.network;

import com.tornevo.core.model.CaResponse;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.EPSpecialResponse;
import com.tornevo.core.model.GeneralResponse;
import com.tornevo.core.model.MaterialResponse;
import com.tornevo.core.model.MyPurchaseResponse;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.UpdateNameResponse;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The API that ApiClient.getApi() hands out: every ApiService endpoint, plus the calls that the
 * screens make under their own names (on the same server paths as the ApiService calls that do
 * the same).
 */
public interface Api extends ApiService {
    /** The configuration as sent, with every setting (AppConfig reads them by key). */
    @GET("get/configuration")
    Call<JsonObject> getConfigurationJson();

    @GET("get/currentaffairs")
    Call<CaResponse> getCaData(@Query("start") String start);

    /** The ids of the courses that were deleted or disabled: "normal_courses", "folder_wise_courses". */
    @GET("get/get_deleted_disabled_items")
    Call<JsonObject> getDeletedDisabledItems();

    @GET("get/examspecialv2")
    Call<EPSpecialResponse> getExamSpecialVideos(@Query("start") String start);

    @GET("get/studymaterialbytype")
    Call<MaterialResponse> getStudyMaterials(@QueryMap Map<String, String> queryMap);

    @GET("get/get_user_dt")
    Call<GeneralResponse> fetchUserDetails(@Query("userid") int userId);

    @GET("get/get_all_purchases")
    Call<MyPurchaseResponse> getPurchases(@Query("userid") String userId);

    @FormUrlEncoded
    @POST("post/changesecurity")
    Call<UpdateNameResponse> updatePassword(
            @Field("userid") String userId,
            @Field("currentpassword") String currentPassword,
            @Field("newpassword") String newPassword,
            @Field("confirmpassword") String confirmPassword
    );

    @FormUrlEncoded
    @POST("post/changename")
    Call<UpdateNameResponse> updateUserName(@Field("userid") String userId, @Field("name") String name);

    /**
     * A null value in the map throws when the request is built.
     */
    @FormUrlEncoded
    @POST("post/update_profile")
    Call<StatusResponseModel> updateProfile(@FieldMap Map<String, String> params);

    /**
     * The fields are sent as their toString(); a null one is left out.
     */
    @FormUrlEncoded
    @POST("post/interested_payment")
    Call<CustomResponse> submitInterestedPayment(
            @Field("app_name") Object appName,
            @Field("userid") Object userId,
            @Field("item_name") Object itemName,
            @Field("itemid") Object itemId,
            @Field("itemtype") Object itemType,
            @Field("phone_no") Object submittedPhoneNo,
            @Field("amount") Object amount,
            @Field("refer_credits") Object referCredits,
            @Field("rzp_key") Object rzpKey,
            @Field("base_url") Object baseUrl,
            @Field("coupon_code") Object couponCode,
            @Field("is_studymaterial_selected") Object isStudyMaterialSelected,
            @Field("is_book_selected") Object isBookSelected,
            @Field("upsell_items") Object upsellItems,
            @Field("upsell_prices") Object upsellPrice,
            @Field("installment_no") Object installmentNo,
            @Field("pricing_plan_id") Object pricingPlanId,
            @Field("bharat_study_teacher_id") Object bharatStudyTeacherId,
            @Field("is_address_present") Object isAddressPresent,
            @Field("address") Object address,
            @Field("city") Object city,
            @Field("pincode") Object pincode,
            @Field("state") Object state,
            @Field("landmark") Object landmark,
            @Field("quantity") Object quantity,
            @Field("phone_number_2") Object phoneNumber2,
            @Field("post_office") Object postOffice,
            @Field("is_extended") Object isExtended,
            @Field("extended_validity") Object extendedValidity,
            @Field("extended_validity_price") Object extendedValidityPrice,
            @Field("care_of") Object careOf,
            @Field("phone") Object phone,
            @Field("email") Object email
    );
}
