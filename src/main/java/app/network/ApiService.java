/*
 * Declares the app's HTTP contract as a Retrofit interface. Each method describes one request: its
 * verb, its path, and whether its inputs travel as query strings, form fields, a JSON body or
 * headers. Retrofit turns each declaration into a Call, and the instance's converter parses the
 * response into the named model type. Most paths are relative and resolve against the Retrofit
 * instance's base URL. Methods taking @Url let the caller choose the full target at runtime. The
 * interface keeps no state and imposes no order between calls, so each request stands alone.
 */
package app.network;

import com.tornevo.core.model.AllConceptsResponse;
import com.tornevo.core.model.AllRecordResponse;
import com.tornevo.core.model.AllRecordYoutubeClassResponse;
import com.tornevo.core.model.AllTopicResponse;
import com.tornevo.core.model.AllTopicYoutubeResponse;
import com.tornevo.core.model.ApiQuotaModel;
import com.tornevo.core.model.AppCategoryPostResponseModel;
import com.tornevo.core.model.AppCategoryResponseModel;
import com.tornevo.core.model.AttemptTestModel;
import com.tornevo.core.model.AudioResponseModel;
import com.tornevo.core.model.BharatXResponseModel;
import com.tornevo.core.model.BlockedAppResponse;
import com.tornevo.core.model.CaResponse;
import com.tornevo.core.model.CategorizedBookResponseModel;
import com.tornevo.core.model.ChapterDataResponseModel;
import com.tornevo.core.model.Checksum;
import com.tornevo.core.model.ComboResponseModel;
import com.tornevo.core.model.CommoditiesResponseModel;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.ConfigurationResponseModel;
import com.tornevo.core.model.CounsellingResponseModel;
import com.tornevo.core.model.CourseCategoriesModel;
import com.tornevo.core.model.CourseLiveDoubtExamResponseModel;
import com.tornevo.core.model.CourseLiveDoubtSubjectResponseModel;
import com.tornevo.core.model.CourseLiveDoubtTopicResponseModel;
import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.model.CourseSubCategoryResponse;
import com.tornevo.core.model.CourseTestSeriesResponseModel;
import com.tornevo.core.model.CreateOrderForCartResponseModel;
import com.tornevo.core.model.CreateQRCodeResponseModel;
import com.tornevo.core.model.CurrenciesResponseModel;
import com.tornevo.core.model.CurrencyConversionResponseModel;
import com.tornevo.core.model.CurrentAffairBytesResponseModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.DeletedDisabledItemsResponseModel;
import com.tornevo.core.model.DemoRequestResponseModel;
import com.tornevo.core.model.DiscountResponseModel;
import com.tornevo.core.model.DoubtCommentResponseModel;
import com.tornevo.core.model.DoubtExamResponseModel;
import com.tornevo.core.model.DoubtListResponseModel;
import com.tornevo.core.model.DynamicTilesModel;
import com.tornevo.core.model.EPSpecialResponse;
import com.tornevo.core.model.EligibilityCalculatorModel;
import com.tornevo.core.model.FAQResponseModel;
import com.tornevo.core.model.FacultyResponseModel;
import com.tornevo.core.model.FeaturedDiscountsResponseModel;
import com.tornevo.core.model.FeaturedStocksResponseModel;
import com.tornevo.core.model.FeedResponseModel;
import com.tornevo.core.model.FolderCourseContentsResponseModel;
import com.tornevo.core.model.FolderCourseResponseModel;
import com.tornevo.core.model.FolderLevelCourseResponseModel;
import com.tornevo.core.model.GeneralResponse;
import com.tornevo.core.model.GenericModel;
import com.tornevo.core.model.GoogleDriveCourseListResponse;
import com.tornevo.core.model.HelpResponseModel;
import com.tornevo.core.model.InstantDoubtsAnswerResponse;
import com.tornevo.core.model.InstantDoubtsResponse;
import com.tornevo.core.model.InstantDoubtsUpdateViewResponseModel;
import com.tornevo.core.model.InstructorResponseModel;
import com.tornevo.core.model.InstructorSearchResponseModel;
import com.tornevo.core.model.ItemAccessRequestModel;
import com.tornevo.core.model.JobNotificationResponse;
import com.tornevo.core.model.LiveInteractiveGenerateTokenModel;
import com.tornevo.core.model.LiveInteractiveResponseModel;
import com.tornevo.core.model.LiveMyCourseResponse;
import com.tornevo.core.model.LiveUpcomingRecordedResponse;
import com.tornevo.core.model.LiveUpcomingResponse;
import com.tornevo.core.model.MaterialResponse;
import com.tornevo.core.model.ModelLiveClassesResponse;
import com.tornevo.core.model.ModelPostTimeRemainingLiveClassResponse;
import com.tornevo.core.model.MpdDrmLinksResponse;
import com.tornevo.core.model.MyCourseStudyResponse;
import com.tornevo.core.model.MyPurchaseResponse;
import com.tornevo.core.model.NavigationLiveClassModel;
import com.tornevo.core.model.NewBlogsResponseModel;
import com.tornevo.core.model.NewBookResponseModel;
import com.tornevo.core.model.NoteCategoryResponseModel;
import com.tornevo.core.model.OTPSignInResponse;
import com.tornevo.core.model.OfflineCenterCourseResponse;
import com.tornevo.core.model.OfflineCentersResponse;
import com.tornevo.core.model.OmrUserRankModel;
import com.tornevo.core.model.PDFNotesDynamicListResponseModel;
import com.tornevo.core.model.PDFNotesDynamicResponseModel;
import com.tornevo.core.model.ParentFolderLevelCourseResponseModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PopUpResponseModel;
import com.tornevo.core.model.PostWatchVideoResponse;
import com.tornevo.core.model.PreviousLiveVideoResponseModel;
import com.tornevo.core.model.ProductByIdResponse;
import com.tornevo.core.model.ProductResponse;
import com.tornevo.core.model.QRCodePaymentStatusResponseModel;
import com.tornevo.core.model.QualityResponseModel;
import com.tornevo.core.model.QuestionResponseModel;
import com.tornevo.core.model.QuickLinkResponseModel;
import com.tornevo.core.model.QuizExamsResponse;
import com.tornevo.core.model.QuizQuestionsResponse;
import com.tornevo.core.model.QuizSolutionResponseModel;
import com.tornevo.core.model.QuizTestSeriesResponseModel;
import com.tornevo.core.model.QuizTitleByIdResponse;
import com.tornevo.core.model.QuizTitlesResponseModel;
import com.tornevo.core.model.RankResponse;
import com.tornevo.core.model.RazorPayOrderModel;
import com.tornevo.core.model.ReattemptTestModel;
import com.tornevo.core.model.RecordedUpcomingResponseModel;
import com.tornevo.core.model.ReportQuestionRequestModel;
import com.tornevo.core.model.ReportQuizQuestionBodyModel;
import com.tornevo.core.model.RequestFormPostModel;
import com.tornevo.core.model.S3GenerationModel;
import com.tornevo.core.model.S3GenerationResponce;
import com.tornevo.core.model.SearchRequestModel;
import com.tornevo.core.model.SearchResponseModel;
import com.tornevo.core.model.SearchSharesResponseModel;
import com.tornevo.core.model.SelectedSubjectiveTest;
import com.tornevo.core.model.SensexNiftyResponseModel;
import com.tornevo.core.model.ShareDetailResponseModel;
import com.tornevo.core.model.ShortsResponseModel;
import com.tornevo.core.model.SignInResponse;
import com.tornevo.core.model.SignUpResponse;
import com.tornevo.core.model.SliderCourseResponse;
import com.tornevo.core.model.SliderResponse;
import com.tornevo.core.model.SocialSignInResponse;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.StockTrackerResponseModel;
import com.tornevo.core.model.StoreSearchResponseModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryResponse;
import com.tornevo.core.model.StudyPassContentResponse;
import com.tornevo.core.model.StudyPassResponse;
import com.tornevo.core.model.SubCategoryResponseModel;
import com.tornevo.core.model.SubmitOrderResponse;
import com.tornevo.core.model.TeacherCourseResponseModel;
import com.tornevo.core.model.TeacherPaidCourseResponseModel;
import com.tornevo.core.model.TelegramResponse;
import com.tornevo.core.model.TestAnalysisModel;
import com.tornevo.core.model.TestAnalysisUrlModel;
import com.tornevo.core.model.TestAttemptServerResponseModel;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPassSubscriptionResponseModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.model.TestSectionResponseModel;
import com.tornevo.core.model.TestSeriesByIdResponseModel;
import com.tornevo.core.model.TestSeriesResponseModel;
import com.tornevo.core.model.TestSeriesSubjectResponseModel;
import com.tornevo.core.model.TestSubjectivePostRequestModel;
import com.tornevo.core.model.TestSubjectiveResponseResultModel;
import com.tornevo.core.model.TestTermsResponse;
import com.tornevo.core.model.TestTitleByIdResponseModel;
import com.tornevo.core.model.TestTitleResponseModel;
import com.tornevo.core.model.TestimonialsResponseModel;
import com.tornevo.core.model.TilesResponse;
import com.tornevo.core.model.TimeTableResponse;
import com.tornevo.core.model.TopGainersResponseModel;
import com.tornevo.core.model.TopLoosersResponseModel;
import com.tornevo.core.model.TopScorersResponseModel;
import com.tornevo.core.model.TrendingNewsResponseModel;
import com.tornevo.core.model.UpdateNameResponse;
import com.tornevo.core.model.UpdateTestAttemptRequestModel;
import com.tornevo.core.model.UserHelpResponseModel;
import com.tornevo.core.model.UserLikedCourses;
import com.tornevo.core.model.UserSessionModel;
import com.tornevo.core.model.VideoDetailsResponseModel;
import com.tornevo.core.model.VideoDoubtUserResponseModel;
import com.tornevo.core.model.VideoRestrictionResponseModel;
import com.tornevo.core.model.VimeoVideoRequestResponse;
import com.tornevo.core.model.YoutubeApiModel;
import com.tornevo.core.model.YoutubeClassExamListResponse;
import com.tornevo.core.model.YoutubeClassResponse;
import com.tornevo.core.model.YoutubeClassStudyResponse;
import com.tornevo.core.model.YoutubeDataApiModel;
import com.tornevo.core.model.YoutubeLiveAndUpcomingResponseModel;
import com.tornevo.core.model.ZoomResponseModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {
    /**
     * The request model is serialized into the JSON body by the configured converter, and the
     * reply is read only as a status model.
     */
    @POST("post/postsubjectivetest")
    Call<StatusResponseModel> postSubjectiveTest(@Body TestSubjectivePostRequestModel testSubjectivePostRequestModel);

    /**
     * Takes no arguments, so every call sends an identical request.
     */
    @GET("get/quizuniqueexams")
    Call<QuizExamsResponse> getQuizUniqueExams();

    /**
     * userid is a primitive int, so it is always present in the query string, even when it is 0;
     * unlike String or Integer parameters, it cannot be left out.
     */
    @GET("get/purchasedtest_series")
    Call<TestSeriesResponseModel> getMyTestPassTestSeries(@Query("userid") int userid);

    /**
     * The caller supplies the whole target through url. An absolute URL bypasses the base URL and
     * a relative one is resolved against it, while the reattempt model goes in the JSON body.
     */
    @POST
    Call<StatusResponseModel> postStartOmrTestUrl(@Url String url, @Body ReattemptTestModel reattemptTestModelList);

    @POST("Test_Series/end_test_attemptv4")
    Call<TestAttemptServerResponseModel> postEndTestAttemptV4(@Body UpdateTestAttemptRequestModel updateTestAttemptRequestModel, @QueryMap Map<String, String> header);

    /**
     * The map is named body, but on a GET it becomes query parameters; each key/value pair is
     * URL-encoded into the query string.
     */
    @GET("get/youtubeclassbyexamsubtopconceptapiv2")
    Call<AllRecordYoutubeClassResponse> getYoutubeClassByExamSubtopConceptApiV2(@QueryMap Map<String, String> body);

    /**
     * Both values are sent as text. A null doubtId is dropped from the URL rather than sent empty,
     * so the server receives no doubt_id at all.
     */
    @GET("doubt/get_doubt_comments")
    Call<DoubtCommentResponseModel> getDoubtComments(
            @Query("start")String start,
            @Query("doubt_id")String doubtId
    );

    /**
     * Sends the configuration model as the JSON body; the result carries only status fields.
     */
    @POST("post/post_configuration")
    Call<StatusResponseModel> postPostConfiguration(@Body ConfigurationModel configurationModel);

    @GET("get/course_multiple_categories")
    Call<CourseCategoriesModel> getCourseMultipleCategories();

    /**
     * marks is a String, so the caller decides the number format; for example, "42" and "42.0"
     * reach the server as different text.
     */
    @GET("get/get_omr_test_rank")
    Call<OmrUserRankModel> getOmrTestRank(@Query("user_id") String userid, @Query("test_id") String testId,
                                             @Query("marks") String marks);

    @GET("get/getteacherbycourse")
    Call<TeacherCourseResponseModel> getTeacherByCourse(@QueryMap Map<String, String> queryParams);

    @GET("get/get_previous_live_videos")
    Call<PreviousLiveVideoResponseModel> getPreviousLiveVideos(@QueryMap Map<String, String> queryParams);

    /**
     * start is an int and is always sent, while a null userid is omitted.
     */
    @GET("get/popupslider")
    Call<PopUpResponseModel> getPopupSlider(@Query("start") int start,
                                               @Query("userid") String userid);

    /**
     * Takes no parameters, so Retrofit sends a POST with an empty request body; nothing in the
     * request itself names the account.
     */
    @POST("post/disableUserAccount")
    Call<CustomResponse> postDisableUserAccount();

    /**
     * start is text here but userid is an int. Compare getSliderData further down, which uses the
     * same parameter types for a different path.
     */
    @GET("get/studypass_slider")
    Call<SliderResponse> getStudypassSlider(@Query("start") String start,
                                               @Query("userid") int userid);

    @GET("get/get_top_omr_test_scorers")
    Call<TopScorersResponseModel> getTopOmrTestScorers(@Query("test_id") String testId);

    /**
     * Combines a caller-chosen URL with a video_id query; if url already carries a query string,
     * Retrofit appends video_id to it.
     */
    @GET
    Call<QualityResponseModel> getVideoQualities(@Url String url, @Query("video_id") String videoId);

    /**
     * The parameter i is sent as start and stringExtra as exam. Their order in the signature is
     * what maps each value to its query name.
     */
    @GET("get/live_class")
    Call<NavigationLiveClassModel> getNavigationLiveClass(@Query("start") int i, @Query("exam") String stringExtra);

    /**
     * Form-encoded POST whose two Integer fields are boxed, so a null courseid or time is omitted
     * from the form body instead of being sent as zero.
     */
    @FormUrlEncoded
    @POST("post/classtimetable")
    Call<ModelPostTimeRemainingLiveClassResponse> postTimeRemaining(
            @Field("userid") String userid,
            @Field("courseid") Integer courseid,
            @Field("time") Integer timeInSeconds
    );

    /**
     * start is a String, so any text the caller passes is sent unchanged.
     */
    @GET("get/featuredcourselist")
    Call<CourseResponseModel> getRVCoursesHomeFrag(@Query("start") String start);

    /**
     * Ten form fields. itemid and itemtype are ints and always sent, while each String field is
     * left out when null. Adjacent String parameters can be swapped without a compile error, so
     * argument order must match the field names.
     */
    @FormUrlEncoded
    @POST("post/createOrderForStudyPass")
    Call<RazorPayOrderModel> postCreateStudyPassOrder(
            @Field("userid")String userId                                                    ,
            @Field("itemid")int itemId                                                      ,
            @Field("itemtype")int itemType                                                    ,
            @Field("coupon_code")String couponCode                                               ,
            @Field("is_studymaterial_selected")String isStudyMaterialSelected                                   ,
            @Field("is_book_selected")String isBookIncluded                                            ,
            @Field("upsell_items")String upsellItems                                                     ,
            @Field("upsell_prices")String upsellPrices                                                    ,
            @Field("installment_no")String installmentNo                                ,
            @Field("pricing_plan_id")String pricingPlanId
    );

    /**
     * No parameters; the response is parsed into the folder-based course model, not
     * CourseResponseModel.
     */
    @GET("get/featuredcourselistnewv2")
    Call<FolderCourseResponseModel> getRVCoursesHomeFragV2();

    /**
     * start is passed as text.
     */
    @GET("doubt/get_doubt_exams")
    Call<DoubtExamResponseModel> getDoubtExams(@Query("start") String start);

    /**
     * The URL is chosen at runtime and the map entries become query parameters.
     * getAllRecordsLiveClass and getRecent have the same shape.
     */
    @GET
    Call<AllRecordResponse> getAllRecords(@Url String url, @QueryMap Map<String, String> allRecordRequestModelHashMap);

    /**
     * Form fields mobile and type are both optional at the Retrofit level; a null one is simply
     * not sent.
     */
    @FormUrlEncoded
    @POST("post/resend_otp_with_call")
    Call<StatusResponseModel> postResendOtp(
            @Field("mobile") String number ,
            @Field("type") String type
    );

    /**
     * A POST with a JSON body to a path under get/. getSearchResults posts the same request type
     * to the same path but parses the reply as StoreSearchResponseModel, so the method chosen
     * decides which response fields are kept.
     */
    @POST("get/search")
    Call<SearchResponseModel> getSearchData(@Body SearchRequestModel searchRequestModel);

    /**
     * Every map entry becomes an instructors query parameter.
     */
    @GET("get/instructors")
    Call<FacultyResponseModel> getFacultyData(@QueryMap Map<String, String> queries);

    @GET("get/freecourselist")
    Call<CourseResponseModel> getLiveFreeClasses();

    @GET("get/appsettings")
    Call<TilesResponse> getTiles();

    /**
     * The quiz-report model is sent as JSON; compare postReportQuestion, which uses a different
     * path and request type.
     */
    @POST("Test_Series/report_question_quiz")
    Call<StatusResponseModel> postReportQuizQuestion(@Body ReportQuizQuestionBodyModel reportQuizQuestionBodyModel);

    /**
     * getTestTitleDetails parses into the same response type but from a caller-chosen URL.
     */
    @GET("get/test_title_by_id")
    Call<TestTitleByIdResponseModel> getTestTitleById(@QueryMap Map<String, String> queries);

    @GET("get/gdcourse_by_teacher_id")
    Call<GoogleDriveCourseListResponse> getGoogleDriveListData(@Query("teacher_id") String stringExtra);

    /**
     * getRvCoursesAllCoursesFragSubCategories takes the same exam parameter and response type but
     * uses a different path.
     */
    @GET("get/gdcoursesubcategories_by_exam")
    Call<CourseSubCategoryResponse> getGoogleDriveSubCategories(@Query("exam") String examId);

    @GET("get/livedoubt_examsubtopic")
    Call<CourseLiveDoubtExamResponseModel> getLiveDoubtExamQueDetail();

    /**
     * marks and max_marks are ints, so fractional scores cannot be sent. getTestRankV2 takes a
     * double instead.
     */
    @GET("get/get_quiz_rank")
    Call<RankResponse> getQuizRank(
            @Query("quiz_id") int quizId,
            @Query("user_id") String userId,
            @Query("marks") int marks,
            @Query("max_marks") int maxMarks
    );

    /**
     * The email or phone value goes into the URL query string, not a request body.
     */
    @GET("get/check_user_exist")
    Call<CustomResponse> checkUserExists(
            @Query("email_or_phone") String emailOrPhone
    );

    /**
     * The response is parsed as an offline-centers list; getOfflineCenterCourse later takes one of
     * these categories as its zoomcategory query.
     */
    @GET("get/zoomcategory")
    Call<OfflineCentersResponse> getZoomCategory();

    /**
     * All three fields are Strings, so engage and video times reach the server exactly as the
     * caller formats them.
     */
    @FormUrlEncoded
    @POST("post/doubtnut_update_views")
    Call<InstantDoubtsUpdateViewResponseModel> postInstantDoubtUpdateViews(
            @Field("view_id") String viewId,
            @Field("engage_time") String engageTime,
            @Field("video_time") String videoTime
    );

    /**
     * Every map entry is forwarded as a query parameter; an empty map sends the bare path.
     */
    @GET("get/get_stock_companies")
    Call<StockTrackerResponseModel> getStockCompanies(@QueryMap Map<String, String> queryMap);

    /**
     * The response must be a top-level JSON array, because the declared result is a List. The
     * fixed authorize: false header is added to this request only.
     */
    @GET
    @Headers("authorize: false")
    Call<List<QuestionResponseModel>> getListOfQuestions(@Url String url);

    @GET("get/live_classv2")
    Call<NavigationLiveClassModel> getLiveClassesV2(@Query("start") int start);

    /**
     * Form fields come entirely from the map. An empty map sends an empty form, and a null value
     * makes building the request throw.
     */
    @FormUrlEncoded
    @POST("post/offline_test")
    Call<GenericModel> postOfflineTestGeneric(@FieldMap Map<String, String> fields);

    /**
     * Shares its response type with getTestAttemptServerData, which uses a fixed path instead of a
     * caller-chosen URL.
     */
    @GET
    Call<TestAttemptServerResponseModel> getTestAttemptServer(
            @Url String url, @QueryMap Map<String, String> queryMap
    );

    /**
     * start is an int and always sent. getTestAttemptLive and getLiveTestSeries take the same
     * parameter but use other paths.
     */
    @GET("get/test_series_free")
    Call<TestSeriesResponseModel> getTestSeries(@Query("start") int i);

    /**
     * Posts the generation model to a caller-chosen URL; postGenerateTencentPresignedUrl sends the
     * same model to a fixed path.
     */
    @POST
    Call<S3GenerationResponce> postGenerateS3Video(@Url String url,
                                                      @Body S3GenerationModel s3GenerationModel);

    @GET("get/allconceptfrmlivecourseclass")
    Call<AllConceptsResponse> getAllConceptsFromLiveCourseClass(@QueryMap Map<String, String> queryMap);

    /**
     * The JsonObject is sent as the body exactly as built, and nothing here checks its fields.
     */
    @POST("post/createOrderForCart")
    Call<CreateOrderForCartResponseModel> postCreateOrderForCart(@Body JsonObject jsonObject);

    /**
     * Runtime-URL counterpart of getRecordedUpcomingCourse, with the same start and courseid
     * queries.
     */
    @GET
    Call<RecordedUpcomingResponseModel> getRecordedUpcomingLiveClass(
            @Url String url, @Query("start") String start, @Query("courseid") String course_id
    );

    /**
     * Returns the raw JsonArray without binding it to a model, and sends the authorize: false
     * header. getDynamicSection returns the same type but omits that header.
     */
    @GET
    @Headers("authorize: false")
    Call<JsonArray> getScreen(@Url String url);

    /**
     * Query parameters come from the map.
     */
    @GET("get/purchasedlivecourseclassbytypev2")
    Call<TimeTableResponse> getPurchasedLiveCourseClassV2(@QueryMap Map<String, String> queries);

    /**
     * The int start, courseid and userid values are always sent. Only the folder_wise_course text
     * can be omitted, by passing null.
     */
    @GET
    Call<TestTitleResponseModel> getTestTitlesFromQuizTitle(
            @Url String url, @Query("start") int start, @Query("courseid") int courseId,
            @Query("userid") int userid, @Query("folder_wise_course") String type
    );

    /**
     * Map values are Objects. Retrofit turns each into text with the String converter, so 5 is
     * sent as "5", and a null value makes building the request throw.
     */
    @GET
    Call<TestSectionResponseModel> getTestSections(@Url String url,
                                                      @QueryMap HashMap<String, Object> getTestDetailsReqModel);

    /**
     * The media id goes into the query of a caller-chosen URL.
     */
    @GET
    Call<CustomResponse> getMediaDetails(@Url String url,
                                            @Query("media_id") String mediaId);

    @GET("get/live_upcoming_course_classv2")
    Call<LiveUpcomingResponse> getLiveUpcomingV2(@QueryMap Map<String, String> queryMap);

    /**
     * Both arguments are text; a null exam_id is dropped from the query.
     */
    @GET("get/courselistnewv2")
    Call<FolderCourseResponseModel> getRvCoursesAllCoursesV2(@Query("start") String start,
                                                                @Query("exam_id") String examId);

    /**
     * The solution list must arrive as a top-level JSON array. The request carries the authorize:
     * false header.
     */
    @GET
    @Headers("authorize: false")
    Call<List<TestQuestionSolutionModel>> getTestQuestionSolutionList(@Url String url);

    /**
     * getRvCoursesAllCoursesFragFiltered uses the same path and parameter but parses the reply as
     * CourseResponseModel.
     */
    @GET("get/course_by_teacher_id")
    Call<TeacherPaidCourseResponseModel> getTeacherPaidCourses(@Query("teacher_id") String teacherId);

    /**
     * The map supplies every query parameter; the response shares the record model with
     * getAllRecords.
     */
    @GET("get/course_class_freecontentv2")
    Call<AllRecordResponse> getSingleLiveClass(@QueryMap Map<String, String> body);

    @GET("Test_Series/get_test_analysis_url")
    Call<com.tornevo.core.model.TestAnalysisUrlModel> getTestAnalysisUrl(@QueryMap Map<String, String> queries);

    /**
     * Phone, otp, device_id and devicetoken are all sent as URL query parameters; any of them left
     * null is omitted.
     */
    @GET("get/otpverifywithoutuser")
    Call<OTPSignInResponse> otpVerifyWithoutUser(
            @Query("phone") String phone,
            @Query("otp") String otp,
            @Query("device_id") String deviceId,
            @Query("devicetoken") String deviceToken
    );

    /**
     * Takes the same two queries as sendOtp further down but targets the v2 path.
     */
    @GET("get/sendotpv2")
    Call<StatusResponseModel> sendOtpV2(
            @Query("phone") String phoneNumber,
            @Query("device_id") String deviceId
    );

    /**
     * The pincode travels as a query string and the reply is the generic custom response.
     */
    @GET("get/verify_pincode")
    Call<CustomResponse> getVerifyPinCode(@Query("pincode") String pincode);

    @GET("get/faqs")
    Call<FAQResponseModel> getFAQs(@QueryMap Map<String, String> queryMap);

    /**
     * The parameter is declared as HashMap, not Map, so callers must pass a HashMap. Its entries
     * become form fields, and a null value makes building the request throw.
     */
    @FormUrlEncoded
    @POST("post/update_profile")
    Call<StatusResponseModel> updateProfileData(@FieldMap HashMap<String, String> queryMap);

    /**
     * Sign-up fields come entirely from the map and are form-encoded into the body.
     */
    @FormUrlEncoded
    @POST("post/userSignup")
    Call<SignUpResponse> postSignUpData(@FieldMap Map<String, String> body);

    /**
     * The caller picks the URL and builds the JSON body. Neither is checked here.
     */
    @POST
    Call<CreateQRCodeResponseModel> postCreateQrCode(@Url String url, @Body JsonObject params);


    @GET("get/notes_unique_categories")
    Call<NoteCategoryResponseModel> getNoteUniqueCategories();

    /**
     * The parameter name says quiz, but its type is ReportQuestionRequestModel, the same model
     * postReportQuestionDynamic sends to a caller-chosen URL.
     */
    @POST("Test_Series/report_question")
    Call<StatusResponseModel> postReportQuestion(@Body ReportQuestionRequestModel reportQuizQuestionBodyModel);

    @GET("get/test_series")
    Call<TestSeriesResponseModel> getTestAttemptLive(@Query("start") int i);

    /**
     * Sends the request-form model as JSON and gets back the generic model.
     */
    @POST("post/revisionclass")
    Call<GenericModel> postRevisionClass(@Body RequestFormPostModel requestFormPostModel);

    /**
     * The JsonObject is posted unchanged under the livedoubts path.
     */
    @POST("livedoubts/generateVoiceCallToken")
    Call<CustomResponse> postGenerateVoiceCallToken(@Body JsonObject params);

    @GET("get/alltopicfrmlivecourseclass")
    Call<AllTopicResponse> getAllTopicFromLiveCourseClass(@QueryMap Map<String, String> queryMap);

    @GET("get/getposts")
    Call<FeedResponseModel> getPostsData(@QueryMap Map<String, String> queryParams);

    /**
     * Same contract as updateProfileData, requiring a HashMap of form fields, but it targets the
     * v3 path.
     */
    @FormUrlEncoded
    @POST("post/update_profilev3")
    Call<StatusResponseModel> updateProfileDataV3(@FieldMap HashMap<String, String> queryMap);

    @GET("get/live_upcoming_recorded_course_classv2")
    Call<LiveUpcomingRecordedResponse> getLiveUpcomingRecentedV2(@QueryMap Map<String, String> queryMap);

    /**
     * The id is text, and the reply uses the folder-based course model.
     */
    @GET("get/coursenew_by_idv2")
    Call<FolderCourseResponseModel> getCourseById(@Query("id") String id);

    @GET("get/get_all_purchases")
    Call<MyPurchaseResponse> getMyPurchases(@Query("userid") String userid);

    @GET("get/bharatstudy_mycourse_teacher_list")
    Call<StudyPassResponse> getBharatStudyList(@Query("userid") String userid);

    /**
     * Query parameters come from the map.
     */
    @GET("get/recent_classesv2")
    Call<AllRecordResponse> getRecentLiveClassesV2(@QueryMap Map<String, String> queryMap);

    /**
     * Despite the post prefix in its name, this method issues a GET. The map's entries become
     * query parameters on the caller-chosen URL.
     */
    @GET
    Call<QRCodePaymentStatusResponseModel> postQRCodeStatus(@Url String url,
                                                               @QueryMap Map<String, String> baseRequest);

    @GET("get/youtubeclasstopicapi")
    Call<AllTopicYoutubeResponse> getAllTopicYoutube(@QueryMap Map<String, String> queryParams);

    /**
     * Both ids are text; a null userid is omitted from the query.
     */
    @GET("get/quiztitlebyid")
    Call<QuizTitleByIdResponse> getQuizTitleForPostNotification(
            @Query("quiz_title_id") String quizTitleId, @Query("userid") String userId
    );

    /**
     * Fixed-path counterpart of getTestAttemptServer.
     */
    @GET("Test_Series/test_attempt_with_urls")
    Call<TestAttemptServerResponseModel> getTestAttemptServerData(@QueryMap Map<String, String> attemptTestRequestModelHashMap);

    @GET("get/quick_links")
    Call<QuickLinkResponseModel> getQuickLinks(@Query("start") int start);

    /**
     * Six form fields, including photo, which is sent as a String value and not as a file part.
     */
    @FormUrlEncoded
    @POST("post/help")
    Call<HelpResponseModel> postHelp(
            @Field("email") String email,
            @Field("reason") String reason,
            @Field("phone") String phone,
            @Field("issue") String issue,
            @Field("username") String username,
            @Field("photo") String photo
    );

    /**
     * Search queries from the map are appended to a caller-chosen URL.
     */
    @GET
    Call<LiveUpcomingResponse> getSearchLiveClasses(
            @Url String url, @QueryMap Map<String, String> searchTestSeriesModelHashMap
    );

    /**
     * start is an int and always sent; the other three queries are dropped when null.
     */
    @GET
    Call<CourseTestSeriesResponseModel> getCourseTestSeries(@Url String url,
                                                                @Query("start") int start,
                                                                @Query("userid") String userid,
                                                                @Query("courseid") String courseid,
                                                                @Query("folder_wise_course") String folderType);

    /**
     * No parameters. getRvCoursesAllCourses, getCoursesByExam and
     * getRvCoursesAllCoursesFragCatList hit the same courselist path with different queries or
     * response types.
     */
    @GET("get/courselist")
    Call<CourseResponseModel> getCoursesList();

    /**
     * Two form fields; the reply is the app-category post model.
     */
    @FormUrlEncoded
    @POST("post/update_user_app_category")
    Call<AppCategoryPostResponseModel> updateUserAppCategory(
            @Field("userid") String userId,
            @Field("app_category") String appCategoryId
    );

    @GET("get/cloningapps")
    Call<BlockedAppResponse> getBlockedApps();

    @GET("get/examspecialv2")
    Call<EPSpecialResponse> getEPSpecialV2(@Query("start") String start);

    /**
     * Every map entry becomes a query parameter.
     */
    @GET("get/featured_discounts_by_item")
    Call<FeaturedDiscountsResponseModel> getFeaturedDiscountsData(@QueryMap Map<String,
            String> requestModelHashMap);

    @GET
    Call<AllRecordResponse> getAllRecordsLiveClass(
            @Url String url,
            @QueryMap Map<String, String> allRecordRequestModelHashMap
    );

    /**
     * Posts to a relative .php path with eight form fields whose upper-case names are sent exactly
     * as written. A null value drops its field from the body.
     */
    @FormUrlEncoded
    @POST("generateChecksum.php")
    Call<Checksum> generateChecksum(
            @Field("MID") String MID, @Field("ORDER_ID") String ORDER_ID,
            @Field("CUST_ID") String CUST_ID, @Field("CHANNEL_ID") String CHANNEL_ID,
            @Field("TXN_AMOUNT") String TXN_AMOUNT,
            @Field("WEBSITE") String WEBSITE, @Field("CALLBACK_URL") String callBackUrl,
            @Field("INDUSTRY_TYPE_ID") String INDUSTRY_ID
    );

    /**
     * The category goes into the query, and the reply is a subcategory list.
     */
    @GET("get/getallproductsubcatbycat")
    Call<SubCategoryResponseModel> getInfoResponse(@Query("category") String category);

    /**
     * Five query values are sent in the URL, including auth_type. otpVerifyV2 uses the same path
     * without devicetoken and auth_type.
     */
    @GET("get/otpverify")
    Call<OTPSignInResponse> otpVerify(
            @Query("useremail") String userName,
            @Query("otp") String otp,
            @Query("device_id") String deviceId,
            @Query("devicetoken") String deviceToken,
            @Query("auth_type") String authType
    );

    /**
     * userid and itemtype are boxed Integers, so a null drops the field. The remaining six fields
     * are Strings and are likewise omitted when null.
     */
    @FormUrlEncoded
    @POST("post/purchaseapiv5")
    Call<PaymentResponse> postToPurchaseApi(
            @Field("userid") Integer userid,
            @Field("itemid") String itemId,
            @Field("transactionid") String transactionID,
            @Field("itemtype") Integer itemType,
            @Field("amount") String price,
            @Field("is_studymaterial_selected") String isStudyMaterialSelected,
            @Field("is_book_selected") String isBookSelected,
            @Field("pricing_plan_id") String planId
    );

    @GET("get/gdcoursecategories_by_id")
    Call<CourseCategoriesModel> getDriveCategories();

    /**
     * exam_id is a primitive int and so always sent, unlike getCoursesList, which uses the same
     * path without it.
     */
    @GET("get/courselist")
    Call<CourseResponseModel> getRvCoursesAllCourses(@Query("exam_id") int stringRvCoursesAllCoursesFragList);

    /**
     * The map supplies every query parameter.
     */
    @GET("get/allsubjectfrmlivecourseclass")
    Call<MyCourseStudyResponse> getAllSubjectFromCourseStudy(@QueryMap Map<String, String> map);

    /**
     * A relative search path with paging. A null pageToken is omitted, so this call can also fetch
     * the first page, while maxResults is an int and always present.
     */
    @GET("search")
    Call<YoutubeDataApiModel> getUploadsPlayList(
            @Query("part") String part,
            @Query("key") String apiKey,
            @Query("channelId") String channelId,
            @Query("order") String order,
            @Query("pageToken") String pageToken,
            @Query("maxResults") int maxResults
    );

    /**
     * Six form fields; any null value is omitted from the body.
     */
    @FormUrlEncoded
    @POST("post/social_login")
    Call<SocialSignInResponse> postSocialSignInData(
            @Field("name") String user_name,
            @Field("uid") String uid,
            @Field("mydeviceid") String mydeviceId,
            @Field("devicetoken") String deviceToken,
            @Field("phone") String phone,
            @Field("email") String email);

    /**
     * start is an int and always sent; userid is dropped when null.
     */
    @GET("get/app_categories")
    Call<AppCategoryResponseModel> getAppCategories(@Query("start") int start, @Query("userid") String userId);

    /**
     * course_id and item_type are added to the caller-chosen URL. getTelegramGroupLink sends the
     * same pair to a fixed path.
     */
    @GET
    Call<TelegramResponse> getTelegramClassDetails(@Url String url,
                                                      @Query("course_id") String courseId, @Query("item_type") String itemType);

    @GET("get/youtubeclassbyexamandtypev2")
    Call<YoutubeClassResponse> getYoutubeClassByExamAndTypeV2(@QueryMap Map<String, String> queryParams);

    @GET("get/user_live_doubts")
    Call<VideoDoubtUserResponseModel> getUserLiveDoubts(@Query("user_id") String userId);

    /**
     * Runtime-URL counterpart of getMpdDrmLinks, with map-supplied query parameters.
     */
    @GET
    Call<MpdDrmLinksResponse> getDrmLinks(@Url String url,
                                             @QueryMap Map<String, String> queryParams);

    @GET("get/get_top_test_scorers")
    Call<TopScorersResponseModel> getTopTestScorers(@Query("test_id") String stringExtra);

    /**
     * A single subject id is sent as a query parameter.
     */
    @GET("get/livedoubt_topic_by_exam_sub")
    Call<CourseLiveDoubtTopicResponseModel> getLiveDoubtTopicItem(@Query("subject_id") String subjectId);

    /**
     * The new, current and confirm passwords travel in the form body, not in the URL. A null value
     * drops that field.
     */
    @FormUrlEncoded
    @POST("post/changesecurity")
    Call<UpdateNameResponse> changeUserSecurity(
            @Field("userid") String userid,
            @Field("newpassword") String newpassword,
            @Field("currentpassword") String currentpassword,
            @Field("confirmpassword") String confirmpassword
    );

    /**
     * Feed query parameters from the map are appended to a caller-chosen URL.
     */
    @GET
    Call<FeedResponseModel> getFeedPosts(@Url String url,
                                            @QueryMap Map<String, String> queryParams);

    @POST("api/password-protect-pdf2")
    @Streaming
    Call<ResponseBody> postProtectPdfResponse(@Body JsonObject json);

    /**
     * Posts the eligibility model as JSON and reads the reply into the search response model.
     */
    @POST("get/eligible_items")
    Call<SearchResponseModel> postEligibleItems(@Body EligibilityCalculatorModel model);

    /**
     * All four fields are Strings, so the item type is sent as text.
     */
    @FormUrlEncoded
    @POST("post/request_demo")
    Call<StatusResponseModel> postRequestDemo(
            @Field("userid") String userid,
            @Field("itemid") String itemId,
            @Field("itemtype") String itemType,
            @Field("phone") String phone
    );

    /**
     * With a result type of Object, the configured converter picks the concrete type. The
     * authorize: false header is added.
     */
    @GET
    @Headers("authorize: false")
    Call<Object> getMapDataForDynamicScreen(@Url String url);

    @GET
    Call<JsonArray> getDynamicSection(@Url String regularStudyUrl);

    /**
     * Query parameters from the map are applied to a caller-chosen URL.
     */
    @GET
    Call<AllTopicResponse> getDynamicAllTopic(@Url String url, @QueryMap Map<String, String> requestModel);

    /**
     * Same request as getUploadsPlayList without a pageToken parameter, so it can only request the
     * first page.
     */
    @GET("search")
    Call<YoutubeDataApiModel> getAllUploadsPlayList(
            @Query("part") String part,
            @Query("key") String apiKey,
            @Query("channelId") String channelId,
            @Query("order") String order,
            @Query("maxResults") int maxResults
    );

    /**
     * Query parameters come from the map.
     */
    @GET("get/upcomingcourse_class_by_courseidv2")
    Call<LiveMyCourseResponse> getUpcomingCourseClassByCourseIDV2(@QueryMap Map<String, String> queryMap);

    @GET("get/freeclassmaterialtopicapi")
    Call<AllTopicYoutubeResponse> getAllTopicFreeClassMaterial(@QueryMap Map<String, String> queryParams);

    /**
     * A caller-chosen URL with a single teacher-id query.
     */
    @GET
    Call<CourseResponseModel> getBharatStudyCourses(@Url String url, @Query("bharatstudy_teacher_id") String teacherId);

    @GET("get/product_by_id")
    Call<ProductByIdResponse> getProductById(@Query("product_id") String productId);

    /**
     * A single media id is sent, and the reply is the generic custom response.
     */
    @GET("get/getHlsQualtiesFromMediaId")
    Call<CustomResponse> getCustomM3u8Links(@Query("media_id") String mediaId);

    @GET("get/blogsv2")
    Call<NewBlogsResponseModel> getBlogsResponse(
            @Query("start") String start
    );

    /**
     * Object-valued map entries are turned into text by Retrofit; a null value makes building the
     * request throw.
     */
    @GET
    Call<TestSeriesSubjectResponseModel> getTestSeriesSubject(@Url String url,
                                                                 @QueryMap HashMap<String, Object> getTestDetailsReqModel);

    /**
     * Both fields are Strings, so duration is sent in whatever format the caller gives.
     */
    @FormUrlEncoded
    @POST("post/user_sessions")
    Call<UserSessionModel> postUserSession(
            @Field("user_id") String userId,
            @Field("duration") String duration
    );

    /**
     * amount is a boxed Long, so a null drops it. item_type and item_id are primitive ints and
     * always sent.
     */
    @FormUrlEncoded
    @POST("post/create_transaction")
    Call<BharatXResponseModel> postCreateBharatXTransaction(
            @Field("amount") Long value, @Field("email") String emailid,
            @Field("name") String stringExtra, @Field("phone") String userNumber,
            @Field("item_type") int itemType, @Field("item_id") int itemId, @Field("teacher_id") String teacherId,
            @Field("coupon_code") String couponCode, @Field("client") String client
    );

    /**
     * Seven String form fields. watch_time and current_position pass through as text, with no unit
     * enforced here.
     */
    @FormUrlEncoded
    @POST("post/update_video_views_watch_time")
    Call<CustomResponse> postUpdateVideoViewsWatchTime(
            @Field("user_id") String userId,
            @Field("course_id") String courseId,
            @Field("video_id") String videoId,
            @Field("ytFlag") String youtubeFlag,
            @Field("watch_time") String watchTime,
            @Field("current_position") String currentPosition,
            @Field("folder_wise_course") String folderWiseCourse
    );

    /**
     * The reattempt body is a raw JsonObject under test_omr. postReattemptTest sends a typed model
     * to the Test_Series path.
     */
    @POST("test_omr/reattempt_test")
    Call<CustomResponse> postReattemptTestReq(@Body JsonObject body);

    /**
     * Runtime-URL counterpart of getSubjectVideos and getParentFolderContent, returning the same
     * contents model.
     */
    @GET
    Call<FolderCourseContentsResponseModel> getFolderContent(@Url String url,
                                                                         @QueryMap Map<String, String> requestModel);

    /**
     * Same path as otpVerify, sending only useremail, otp and device_id.
     */
    @GET("get/otpverify")
    Call<OTPSignInResponse> otpVerifyV2(
            @Query("useremail") String userName,
            @Query("otp") String otp,
            @Query("device_id") String deviceId
    );

    @GET("get/youtubeclassstudyapi")
    Call<YoutubeClassStudyResponse> getYoutubeClassStudy(@QueryMap Map<String, String> queryParams);

    /**
     * start is an int and always sent; language is omitted when null.
     */
    @GET("get/current_affairs_byte")
    Call<CurrentAffairBytesResponseModel> getCurrentAffairsBytesData(
            @Query("start") int i, @Query("language") String language);

    @GET("get/zoomclasses")
    Call<ZoomResponseModel> getZoomClasses(@Query("start") int start);

    /**
     * Object-valued query map on a caller-chosen URL; each value is converted to text.
     */
    @GET
    Call<TestTitleResponseModel> getTestTitlesFromTestSeries(@Url String url,
                                                                @QueryMap HashMap<String, Object> hashMap);

    /**
     * The path has no get/ prefix. It still resolves against the same base URL, so this endpoint
     * must exist under that base.
     */
    @GET("get-sen-nifty-stocks")
    Call<SensexNiftyResponseModel> getIndices();

    @GET("get/fetchVideoDetailsById")
    Call<VideoDetailsResponseModel> getVideoDetailsById(@QueryMap Map<String, String> queryMap);

    /**
     * Five form fields. postAddFreePurchaseWithoutAddress posts to the same path but never sends
     * address_id.
     */
    @FormUrlEncoded
    @POST("post/add_free_purchase")
    Call<CustomResponse> postAddFreePurchase(
            @Field("item_type") String courseType,
            @Field("item_id") String courseId,
            @Field("coupon_code") String couponCode,
            @Field("pricing_plan_id") String pricingPlanId,
            @Field("address_id") String addressId
    );

    /**
     * Sends the same five values that postWatchVideo posts, but as GET query parameters.
     */
    @GET("get/canviewvideo")
    Call<VideoRestrictionResponseModel> getVideoRestrictionData(
            @Query("user_id") String userId,
            @Query("course_id") String courseId,
            @Query("live_course_id") String liveCourseId,
            @Query("ytFlag") String ytFlag,
            @Query("folder_wise_course") String folderWiseCourse
    );

    @GET("get/bharatstudy_mycourse_by_teacherid")
    Call<CourseResponseModel> getBharatStudyTeacherCourses(
            @Query("userid") String userid,
            @Query("bharatstudy_teacher_id") String teacherId
    );

    /**
     * start is an int and always sent; user_id is dropped when null.
     */
    @GET("get/getcombo")
    Call<ComboResponseModel> getCombos(@Query("start")int start,
                                           @Query("user_id")String userId);

    /**
     * Issues a GET with no parameters, despite the post prefix in its name.
     */
    @GET("get/get_currency_conversion")
    Call<CurrencyConversionResponseModel> postCurrencyConversion();

    @GET("get/coursecategories_by_id")
    Call<CourseCategoriesModel> getCourseCategories();

    /**
     * The like and dislike update sends the user, item and item type as form fields.
     */
    @FormUrlEncoded
    @POST("post/update_like_count")
    Call<CustomResponse> postLikeDislikeUpdate(
            @Field("user_id") String userId,
            @Field("item_id") String itemId,
            @Field("item_type") String itemType
    );

    /**
     * The Authorization header takes its value from the argument, and a null value leaves the
     * header off. The raw ResponseBody reply must be closed by the caller.
     */
    @POST("appx-admin/messages:send")
    Call<ResponseBody> postMSG91(@Body JsonObject jsonObject, @Header("Authorization") String msg91AuthKey);

    @GET("get-trending-news")
    Call<TrendingNewsResponseModel> getTrendingNewsData();

    /**
     * Same courselist path, but with an endpoint query, and the reply is parsed as the paid-course
     * model.
     */
    @GET("get/courselist")
    Call<TeacherPaidCourseResponseModel> getCoursesByExam(@Query("endpoint") String stringExtra);

    /**
     * Thirty-three String form fields, each left out when null. Because they are positional and
     * share one type, swapping two arguments compiles silently and sends values under the wrong
     * field names.
     */
    @FormUrlEncoded
    @POST("post/generatePaymentLink")
    Call<CustomResponse> postGeneratePaymentLink(
            @Field("app_name") String appName,
            @Field("user_id") String userId,
            @Field("item_name") String itemName,
            @Field("item_id") String itemId,
            @Field("item_type") String itemType,
            @Field("submitted_phoneno") String submittedPhoneNo,
            @Field("amount") String finalPrice,
            @Field("refer_credits") String referCredits,
            @Field("rzp_key") String razorPayKey,
            @Field("base_url") String baseUrl,
            @Field("coupon_code") String couponCode,
            @Field("is_studymaterial_selected") String isStudyMaterialSelected,
            @Field("is_book_selected") String isBookSelected,
            @Field("upsell_items") String upsellItems,
            @Field("upsell_prices") String upsellPrices,
            @Field("installment_no") String installmentNo,
            @Field("pricing_plan_id") String pricingPlanId,
            @Field("bharatstudy_teacher_id") String bharatstudyTeacherId,
            @Field("is_address_present") String isAddressPresent,
            @Field("address") String address,
            @Field("city") String city,
            @Field("pincode") String pincode,
            @Field("state") String state,
            @Field("landmark")  String landMark,
            @Field("quantity") String quantity,
            @Field("phone_number_2") String phoneNumber2,
            @Field("post_office") String postOffice,
            @Field("is_extended") String isExtended,
            @Field("extended_validity") String extendedValidity,
            @Field("extended_validity_price") String extendedValidityPrice,
            @Field("care_of") String careOf,
            @Field("phone")      String phone,
            @Field("email")         String email
    );

    /**
     * Credentials and device identifiers go in the form body, not the URL.
     */
    @FormUrlEncoded
    @POST("post/userLogin")
    Call<SignInResponse> postLoginData(
            @Field("email") String userName,
            @Field("password") String password,
            @Field("devicetoken") String deviceToken,
            @Field("mydeviceid") String deviceId
    );

    /**
     * Four form fields carry the demo verification code with the user and item.
     */
    @FormUrlEncoded
    @POST("post/request_demo_verification")
    Call<StatusResponseModel> postDemoVerification(                        @Field("userid") String userid
                                                                 , @Field("itemid") String itemId ,
                                                                    @Field("itemtype") String itemtype ,
                                                                    @Field("democode") String democode);

    @GET("get/shorts")
    Call<ShortsResponseModel> getShorts(@Query("start") String start);

    /**
     * getSliderCourseById uses the same path but takes a query map and parses into the slider
     * model.
     */
    @GET("get/course_by_id")
    Call<CourseResponseModel> getCourseByIdData(@Query("id") String courseId);

    @GET("get/linked_course_list")
    Call<CourseResponseModel> getLinkedCourseList(@Query("start") String start);
    /**
     * Takes the whole URL from the caller and adds the authorize: false header.
     */
    @GET
    @Headers("authorize: false")
    Call<TestAnalysisModel> getTestAnalysisData(@Url String baseUrl);

    @GET("get/teacherlist")
    Call<InstructorResponseModel> getTeacherList(@Query("start") String start);

    /**
     * Six form fields; the itemtype field is filled from the parameter named courseType.
     */
    @FormUrlEncoded
    @POST("post/emi_request")
    Call<StatusResponseModel> postEmiRequest(
            @Field("userid") String userid,
            @Field("itemid") String itemId,
            @Field("itemtype") String courseType,
            @Field("email") String emailId,
            @Field("phone") String mobileNumber,
            @Field("name") String courseName
    );

    /**
     * Typed-model counterpart of postReattemptTestReq, posted under the Test_Series path.
     */
    @POST("Test_Series/reattempt_test")
    Call<StatusResponseModel> postReattemptTest(@Body ReattemptTestModel reattemptTestModel);

    /**
     * A bare relative path with no parameters.
     */
    @GET("config")
    Call<VimeoVideoRequestResponse> getVideoRequest();

    @GET
    Call<TestTitleByIdResponseModel> getTestTitleDetails(
            @Url String url, @QueryMap Map<String, String> queryMap
    );

    /**
     * userid and name are sent as form fields.
     */
    @FormUrlEncoded
    @POST("post/changename")
    Call<UpdateNameResponse> changeUserName(
            @Field("userid") String userId,
            @Field("name") String name
    );

    /**
     * A caller-chosen URL plus an int start that is always sent.
     */
    @GET
    Call<TestSeriesResponseModel> getFreeTestSeries(@Url String url, @Query("start") int start);

    @GET("get/exam_notes")
    Call<CaResponse> getExamNotes(@Query("start") String start);

    /**
     * All four queries are ints, so each is always sent, and a 0 subject_id is sent as "0".
     */
    @GET("get/test_titleV2")
    Call<TestTitleResponseModel> getTestTitlesV2(
            @Query("start") int i, @Query("testseriesid") int testSeriesId,
            @Query("userid") int userid, @Query("subject_id") int subjectId
    );

    @GET("get/video_qualities_live_video")
    Call<QualityResponseModel> getLiveVideoQualities(@Query("video_id") String videoId);

    /**
     * Query parameters come from the map.
     */
    @GET("get/live_upcoming_free_course_classv2")
    Call<YoutubeLiveAndUpcomingResponseModel> getLiveUpcomingFreeCourse(
            @QueryMap Map<String, String> queryMap
    );

    /**
     * The int test_id is always sent; user_id is dropped when null.
     */
    @GET("Test_Series/check_test_attempts")
    Call<AttemptTestModel> checkTestAttempts(
            @Query("test_id") int id,
            @Query("user_id") String userid
    );

    /**
     * The demo-lead body is a raw JsonObject.
     */
    @POST("post/demo_leads")
    Call<CustomResponse> postDemoLeads(@Body JsonObject jsonObject);

    /**
     * start is an int and always sent; the three text queries are dropped when null.
     */
    @GET("get/test_seriesbycourseid")
    Call<CourseTestSeriesResponseModel> getTestSeriesByCourse(@Query("start") int start, @Query("userid") String userId, @Query("courseid") String courseid, @Query("folder_wise_course") String type);

    /**
     * A null folder_wise_course is omitted from the query.
     */
    @GET("get/quiztitlesbycourse")
    Call<QuizTitlesResponseModel> getQuizTitlesByCourse(
            @Query("courseid") String courseid,
            @Query("userid") String userId,
            @Query("folder_wise_course") String folderType
    );

    /**
     * marks is a double, which Retrofit turns into text with String.valueOf, so 42 is sent as
     * "42.0" and 42.5 as "42.5".
     */
    @GET("get/get_test_rankv2")
    Call<RankResponse> getTestRankV2(@Query("test_id") int testId,
                                        @Query("user_id") String userId,
                                        @Query("marks") double marks,
                                        @Query("test_series_id") String test_series_id);

    /**
     * Fixed-path counterpart of getRecordedUpcomingLiveClass.
     */
    @GET("get/recorded_upcoming_course_classv2")
    Call<RecordedUpcomingResponseModel> getRecordedUpcomingCourse(
            @Query("start") String start,
            @Query("courseid") String course_id
    );

    /**
     * getMyCoursesTransferLine uses the same path and adds an exam_id query.
     */
    @GET("get/mycoursev2")
    Call<CourseResponseModel> getMyCourses(@Query("userid") String userid);

    /**
     * Starts an OMR test with a raw JsonObject body.
     */
    @POST("test_omr/start_test")
    Call<CustomResponse> postStartTest(@Body JsonObject omrRequestModel);

    @POST("post/update_video_rating")
    Call<CustomResponse> postUpdateVideoRating(@Body JsonObject jsonObject);

    @GET("get-featured-stocks")
    Call<FeaturedStocksResponseModel> getFeaturedStocksData();

    @GET("get/counsellinglist")
    Call<CounsellingResponseModel>  getCounsellingListData();

    /**
     * The query name is test_title_id, while the parameter is named testSeriesId.
     */
    @GET("Test_Series/test_section")
    Call<TestSectionResponseModel> getTestSection(@Query("test_title_id")int testSeriesId);

    /**
     * The start value is fixed inside the path string, so every call sends that exact query and
     * the caller cannot change it.
     */
    @GET("get/live_course_classv2?start=-1")
    Call<ModelLiveClassesResponse> getAllLiveClasses();

    @GET("get/get_top_subjective_test_scorers")
    Call<TopScorersResponseModel> getTopSubjectiveTestScorers(@Query("test_id")String testId);

    /**
     * start is an int and always sent.
     */
    @GET("get/test_series_live")
    Call<TestSeriesResponseModel> getLiveTestSeries(@Query("start")int start);

    @GET("get/testseries_subjects")
    Call<TestSeriesSubjectResponseModel> getTestSeriesSubjects(@Query("testseries_id")String testSeriesId);

    /**
     * Posts the timer-end event as a raw JsonObject.
     */
    @POST("post/livedoubttimerend_post")
    Call<CustomResponse> postLiveDoubtTimerEnd(@Body JsonObject jsonObject);

    @GET("get/notes2_unique_categories")
    Call<PDFNotesDynamicResponseModel> getPDFNotesDynamic();

    /**
     * The X-Partner-Id header is set per call, and a null value drops it. The fixed authorize:
     * false header and an id query are added too.
     */
    @GET
    @Headers({"authorize: false"})
    Call<JsonObject> getPartnerDetails(@Url String url,
                                          @Header("X-Partner-Id") String partnerId,
                                          @Query("id") String id);

    /**
     * The whole URL comes from the caller, and no query parameters are added.
     */
    @GET
    Call<StudyPassContentResponse> getStudyPassContent(
            @Url String url
    );
    @GET("get-top-gainers")
    Call<TopGainersResponseModel> getTopGainers();

    /**
     * The zoomcategory query takes a category from getZoomCategory's response type.
     */
    @GET("get/zoomcategory_courselist")
    Call<OfflineCenterCourseResponse> getOfflineCenterCourse(@Query("zoomcategory") String zoomId);

    /**
     * OMR counterpart of postEndTestAttemptV4; the attempt is sent as a raw JsonObject instead of
     * a typed model.
     */
    @POST("test_omr/end_test_attemptv4")
    Call<TestAttemptServerResponseModel> postEndTestOmrAttemptV4(@Body JsonObject jsonObject);
    @GET("get-currencies")
    Call<CurrenciesResponseModel> getCurrencies();

    @GET("get-share-details")
    Call<ShareDetailResponseModel> getShareData(@Query("ticker_id") String tickerId);

    /**
     * Same path and request type as getSearchData, but the reply is read into the store-search
     * model.
     */
    @POST("get/search")
    Call<StoreSearchResponseModel> getSearchResults(@Body SearchRequestModel query);

    /**
     * Query parameters come from the map.
     */
    @GET("test_omr/check_test_attempts")
    Call<AttemptTestModel> getOmrCheckTestAttempts(@QueryMap Map<String, String> queryMap);

    @GET("youtube/get_random_apikeys")
    Call<YoutubeApiModel> getApiData(@Query("start") String start);

    @GET("get/appsettingsurlv2")
    Call<DynamicTilesModel> getDynamicTiles();

    /**
     * oldUrl is sent as the client_api_url query value, and Retrofit URL-encodes it so its slashes
     * and colons survive in the query string.
     */
    @GET
    Call<TestPassSubscriptionResponseModel> getTestPassSubscriptionData(
            @Url String normalUrl, @Query("client_api_url")String oldUrl);

    @GET("get/get_mpd_drm_links")
    Call<MpdDrmLinksResponse> getMpdDrmLinks(@QueryMap Map<String, String> queryParams);

    /**
     * Same path as postAddFreePurchase, with only four fields; no address_id is ever sent.
     */
    @FormUrlEncoded
    @POST("post/add_free_purchase")
    Call<CustomResponse> postAddFreePurchaseWithoutAddress(
            @Field("item_type") String itemType,
            @Field("item_id") String itemId,
            @Field("coupon_code") String couponCode,
            @Field("pricing_plan_id") String pricingPlanId
    );

    /**
     * Removes a doubt by sending its id as the only form field.
     */
    @FormUrlEncoded
    @POST("doubt/remove_doubt")
    Call<CustomResponse> postRemoveDoubt( @Field("doubt_id") String doubtId);

    /**
     * The whole URL comes from the caller, and the reply is read as the course-category model.
     */
    @GET
    Call<CourseCategoriesModel> getCourseTileData(@Url String url);

    @GET("get/productlist")
    Call<ProductResponse> getProductList(@Query("start") int start);

    /**
     * rating is an int, so it is always sent; user_id and testimonial are dropped when null.
     */
    @FormUrlEncoded
    @POST("post/insert_testimonial")
    Call<CustomResponse> postManageAppsData(                @Field("user_id")String userId                              ,
                                                                                                      @Field("rating")int rating                                      ,
                                                                                                                                  @Field("testimonial")String testimonial);

    /**
     * All three queries are text and are dropped when null.
     */
    @GET("doubt/get_doubt_list")
    Call<DoubtListResponseModel> getDoubtList(@Query("start") String startData,
                                                 @Query("user_id") String userId,
                                                 @Query("course_id") String courseId);

    @GET("get/folder_courses")
    Call<FolderLevelCourseResponseModel> getFolderLevelCourseData(
            @Query("parent_id") String parentId
    );

    /**
     * quiz_id is an int and always sent, despite the parameter being named stringExtra.
     */
    @GET("get/get_top_quiz_scorers")
    Call<TopScorersResponseModel> getTopQuizScorers(@Query("quiz_id") int stringExtra);

    /**
     * Query-map variant of the course_by_id path, parsed into the slider course model.
     */
    @GET("get/course_by_id")
    Call<SliderCourseResponse> getSliderCourseById(@QueryMap Map<String, String> queryMap);

    /**
     * Both api and quota are sent as String form fields.
     */
    @FormUrlEncoded
    @POST("youtube/update_apiquota")
    Call<ApiQuotaModel> postYoutubeApiQuota(
            @Field("api") String api,
            @Field("quota") String quota
    );

    /**
     * The code value is sent as a form field alongside user_id.
     */
    @FormUrlEncoded
    @POST("post/qr_code_validation")
    Call<StatusResponseModel> postQrCodeValidation(
            @Field("user_id") String userId,
            @Field("code") String code
    );

    /**
     * Six form fields. image_url and audio are sent as text values, not as uploads.
     */
    @FormUrlEncoded
    @POST("doubt/add_doubt_comment")
    Call<CustomResponse> postAddDoubtComment(
            @Field("doubt_id") String doubtId,
            @Field("comment") String comment,
            @Field("user_id") String userId,
            @Field("user_name") String userName,
            @Field("image_url") String imageUrl,
            @Field("audio") String audio
    );

    /**
     * Same parameters as sendOtpV2, on the non-v2 path.
     */
    @GET("get/sendotp")
    Call<StatusResponseModel> sendOtp(
            @Query("phone") String mobileNumber,
            @Query("device_id") String deviceId
    );

    @GET("get/mydemocourse")
    Call<DemoRequestResponseModel> getMyDemoCourse(@Query("userid") String userId);

    /**
     * The whole URL comes from the caller, with the authorize: false header.
     */
    @GET
    @Headers("authorize: false")
    Call<TestOmrModel> getTestOmr(@Url String url);

    /**
     * Both queries are ints and always sent.
     */
    @GET("get/quizquestion")
    Call<QuizQuestionsResponse> getQuizQuestions(
            @Query("start") int start, @Query("quizid") int quizId
    );

    /**
     * Both queries are ints, so a 0 user_id is still sent.
     */
    @GET("get/userhelp")
    Call<UserHelpResponseModel> getUserHelp(
            @Query("start") int start,
            @Query("user_id") int userId
    );

    @GET("get-top-loosers")
    Call<TopLoosersResponseModel> getTopLoosersData();

    /**
     * Both request and reply are raw JsonObjects, with no model binding.
     */
    @POST("post/generate_key_session")
    Call<JsonObject> postGenerateKeySession(@Body JsonObject jsonObject);

    /**
     * itemid and itemtype are ints and always present; the other two fields are dropped when null.
     */
    @FormUrlEncoded
    @POST("post/insertleadsdata")
    Call<PaymentResponse> postInsertLeadsData(
            @Field("userid") String userId, @Field("itemid") int itemId,
            @Field("itemtype") int itemType, @Field("remarks") String remarks
    );

    /**
     * Mixes a query map in the URL with form fields in the body. A null map value makes building
     * the request throw, while a null field is just left out.
     */
    @FormUrlEncoded
    @POST("post/quizattempt")
    Call<QuizSolutionResponseModel> postQuizAttempt(
            @QueryMap Map<String, String> queryMap,
            @Field("userid") String userId, @Field("quizid") String quizId,
            @Field("answer")String answers
    );

    /**
     * Query parameters come from the map.
     */
    @GET("test_omr/test_attempt_with_urls")
    Call<TestAttemptServerResponseModel> getOmrTestAttemptWithUrls(@QueryMap Map<String, String> queryMap);

    /**
     * Returns a raw JsonObject from a caller-chosen URL and sends the authorize: false header.
     */
    @GET
    @Headers("authorize: false")
    Call<JsonObject> getPremiumStatusLatestAppVersion(@Url String baseUrl);

    /**
     * The int id is always sent; the folder type and teacher id are dropped when null.
     */
    @GET
    Call<TestSeriesByIdResponseModel> getTestSeriesById(@Url String url, @Query("id")int testSeriesId,
                                                     @Query("folder_wise_course")String folderType,
                                                     @Query("bharatstudy_teacher_id") String teacherId);

    /**
     * The rating body is a raw JsonObject.
     */
    @POST("post/teacher_rating")
    Call<CustomResponse> postTeacherRating(@Body JsonObject jsonObject);

    @GET
    Call<AllRecordResponse> getRecent(@Url String url,
                                         @QueryMap Map<String, String> recentRequestModel);

    /**
     * The doubt body is a raw JsonObject.
     */
    @POST("post/livedoubt_post")
    Call<CustomResponse> postUserDoubt(@Body JsonObject jsonObject);

    @GET("get/telegram")
    Call<TelegramResponse> getTelegramGroupLink(
            @Query("course_id") String courseId,
            @Query("item_type") String itemType
    );

    /**
     * userid is an int and always sent; the teacher id is omitted when null.
     */
    @GET
    Call<TestSeriesResponseModel> getMyTestSeriesData(@Url String url, @Query("userid") int userId, @Query("bharatstudy_teacher_id") String bharatstudyTeacherId);

    /**
     * Query parameters come from the map; the reply shares its model with getFolderContent.
     */
    @GET("get/folder_contents")
    Call<FolderCourseContentsResponseModel> getSubjectVideos(
            @QueryMap Map<String, String> requestModelHashMap);

    /**
     * Object-valued query map on a caller-chosen URL; each value is converted to text.
     */
    @GET
    Call<RankResponse> getRank(@Url String url, @QueryMap HashMap<String, Object> getRankModel);

    /**
     * The parameter named quizTitleId is sent as the start query, not as an id field.
     */
    @GET
    Call<QuizTestSeriesResponseModel> getQuizTestSeriesData(
            @Url String url, @Query("start") int quizTitleId
    );

    /**
     * Posts the same five values that getVideoRestrictionData sends as a GET.
     */
    @FormUrlEncoded
    @POST("post/watch_videov2")
    Call<PostWatchVideoResponse> postWatchVideo(
            @Field("user_id") String userId,
            @Field("course_id") String courseId,
            @Field("live_course_id") String liveCourseId,
            @Field("ytFlag") String ytFlag,
            @Field("folder_wise_course") String folderWiseCourse
    );

    @GET
    Call<VideoDetailsResponseModel> getVideoDetails(
            @Url String url, @QueryMap Map<String, String> queryMap
    );

    /**
     * The search text is URL-encoded into the query.
     */
    @GET("get-all-shares")
    Call<SearchSharesResponseModel> getSearchSharesData(@Query("search") String search);

    @GET("get/getsubjectivetestattempt")
    Call<TestSubjectiveResponseResultModel> getTestSubjectiveAttempt(
            @Query("userid") String userId,
            @Query("test_id") String testId
    );

    /**
     * Fourteen form fields posted to createorderv2, where itemid and itemtype are ints and always
     * sent. postCreateOrderWithExtendedValidity posts to the same path with a different ten-field
     * set.
     */
    @FormUrlEncoded
    @POST("post/createorderv2")
    Call<RazorPayOrderModel> postCreateOrderWithCurrency(@Field("userid") String userid,
                                                            @Field("itemid") int itemid,
                                                            @Field("itemtype") int itemtype,
                                                            @Field("coupon_code") String coupon_code,
                                                            @Field("refer_credits") String refer_credits,
                                                            @Field("is_studymaterial_selected") String is_studymaterial_selected,
                                                            @Field("is_book_selected") String is_book_selected,
                                                            @Field("upsell_items") String upsell_items,
                                                            @Field("upsell_prices") String upsell_prices,
                                                            @Field("installment_no") String installment_no,
                                                            @Field("pricing_plan_id") String pricing_plan_id,
                                                            @Field("currency") String currency,
                                                            @Field("bharatstudy_teacher_id") String bharatstudyTeacherId,
                                                            @Field("is_testpass_selected") String is_testpass_selected
                                                            );

    /**
     * Query parameters come from the map.
     */
    @GET("get/get_sub_folder_courses")
    Call<CourseResponseModel> getSubFolderCourses(@QueryMap Map<String, String> requestModelHashMap);
    @GET("get/freecourselistnew")
    Call<CourseResponseModel> getRvCoursesFreeCourses(@Query("start") String start);

    /**
     * Query parameters come from the map; the reply uses the material response model.
     */
    @GET("get/studymaterialbytype")
    Call<MaterialResponse> getMaterialByType(@QueryMap Map<String, String> requestModel);

    @GET("get/studymaterial_unique_categories")
    Call<StudyMaterialUniqueCategoryResponse> getMaterialUniqueCategories();

    /**
     * start is an int and always sent; category is dropped when null.
     */
    @GET("get/notes2_list")
    Call<PDFNotesDynamicListResponseModel> getPDFNotesListDynamic(
            @Query("start") int i, @Query("category") String category
    );

    @GET("get/coursesubcategories_by_exam")
    Call<CourseSubCategoryResponse> getRvCoursesAllCoursesFragSubCategories(
            @Query("exam") String examId
    );

    /**
     * Every map entry becomes a query parameter.
     */
    @GET("get/featured_discounts_by_courseid")
    Call<FeaturedDiscountsResponseModel> getFeaturedDiscountsByCourseData(@QueryMap Map<String,
            String> requestModelHashMap);

    /**
     * The item_id query is filled from the parameter named courseId.
     */
    @GET("get/get_video_timestamps")
    Call<ChapterDataResponseModel> getChapterData(
            @Query("item_id") String courseId,
            @Query("item_type") String itemType,
            @Query("video_id") String videoId
    );

    @GET("get/coursecategories")
    Call<CourseCategoriesModel> getCourseCategoryTabs();

    /**
     * start is an int and always sent; the two text queries are dropped when null.
     */
    @GET("get/quiztitles")
    Call<QuizTitlesResponseModel> getQuizTitles(
            @Query("start") int i,
            @Query("userid") String userId,
            @Query("uniqueexam") String examCategory
    );

    /**
     * The parameter named quizTitleId is sent as start, like getQuizTestSeriesData.
     */
    @GET("get/quiz_test_series")
    Call<QuizTestSeriesResponseModel> getQuizTestSeriesModel(@Query("start") int quizTitleId);

    /**
     * Both category values are sent as text queries.
     */
    @GET("get/getallproductbycatandsubcat")
    Call<NewBookResponseModel> getBookInfoResult(
            @Query("category") String category,
            @Query("subcategory") String subCategory
    );

    /**
     * Sixteen form fields. purchase_id is an int and always sent, while the fifteen String fields
     * are omitted when null, and care_of is filled from the parameter named address2.
     */
    @FormUrlEncoded
    @POST("post/submit_order")
    Call<SubmitOrderResponse> postBookOrder(
            @Field("purchase_id") int id,
            @Field("user_id") String userId,
            @Field("product_id") String itemId,
            @Field("email") String email,
            @Field("phone") String mobileNumber,
            @Field("city") String city,
            @Field("landmark") String landMark,
            @Field("state") String state,
            @Field("address") String address,
            @Field("pincode") String pincode,
            @Field("color") String color,
            @Field("size") String size,
            @Field("quantity") String quantity,
            @Field("phone_number_2") String secondNumber,
            @Field("care_of") String address2,
            @Field("post_office") String post_office
    );

    /**
     * The same courselist path, with every query supplied by the map.
     */
    @GET("get/courselist")
    Call<CourseResponseModel> getRvCoursesAllCoursesFragCatList(
            @QueryMap Map<String, String> requestModelHashMap);

    /**
     * start is text while userid is an int and always sent.
     */
    @GET("get/slider")
    Call<SliderResponse> getSliderData(
            @Query("start") String start,
            @Query("userid") int userid
    );

    /**
     * Removes a doubt comment by sending its id as the only form field.
     */
    @FormUrlEncoded
    @POST("doubt/remove_doubt_comment")
    Call<CustomResponse> postRemoveDoubtComment(@Field("comment_id") String commentId);

    /**
     * userid is a boxed Integer, so passing null sends the request without it.
     */
    @GET("get/get_user_dt")
    Call<GeneralResponse> getUserDetails(@Query("userid") Integer userId);

    @GET("get/get_user_liked_items")
    Call<UserLikedCourses> getUserLikedCourses(
            @Query("user_id") String userId
    );

    /**
     * start is an int and always sent; the teacher id is omitted when null.
     */
    @GET
    Call<TestSeriesResponseModel> getTeacherTestSeries(@Url String url, @Query("start") int i, @Query("bharatstudy_teacher_id") String teacherId);

    /**
     * Query parameters from the map are applied to a caller-chosen URL.
     */
    @GET
    Call<AllConceptsResponse> getAllConceptsAuth(@Url String url,
                                                     @QueryMap Map<String, String> queryParams);

    /**
     * The current folder id is sent as text.
     */
    @GET("get/parent_folder_courses")
    Call<ParentFolderLevelCourseResponseModel> getParentFolderLevelCourseData(
            @Query("current_folder_id") String currentFolderId
    );

    @GET("get/freeclassmaterialexamslist")
    Call<YoutubeClassExamListResponse> getYoutubeClassExamListResponse();

    @GET("get/livedoubt_sub_by_exam")
    Call<CourseLiveDoubtSubjectResponseModel> getLiveDoubtSubjectByExam(@Query("exam_id") String stringExtra);

    /**
     * Same path as getTeacherPaidCourses, read into a different response model.
     */
    @GET("get/course_by_teacher_id")
    Call<CourseResponseModel> getRvCoursesAllCoursesFragFiltered(@Query("teacher_id") String stringExtra);

    @GET("get/get_deleted_disabled_items")
    Call<DeletedDisabledItemsResponseModel> getDeletedData();

    /**
     * Query parameters come from the map.
     */
    @GET("get/pdfsection")
    Call<MaterialResponse> getPdfSection(@QueryMap Map<String, String> queryMap);

    /**
     * Three int queries that are always sent; only folder_wise_course can be left out, by passing
     * null.
     */
    @GET("get/test_titlebycourseidv2")
    Call<TestTitleResponseModel> getTestTitlesFromPaidCourses(@Query("start") int i,
                                                                 @Query("courseid") int courseId,
                                                                 @Query("userid") int userid,
                                                                 @Query("folder_wise_course") String type
    );

    /**
     * Query parameters come from the map.
     */
    @GET("get/parent_folder_contents")
    Call<FolderCourseContentsResponseModel> getParentFolderContent(@QueryMap Map<String, String> requestModel);

    /**
     * Ten form fields on createorderv2, with is_extended in place of currency, upsell and
     * installment fields. Only itemid and itemtype are guaranteed to be sent.
     */
    @FormUrlEncoded
    @POST("post/createorderv2")
    Call<RazorPayOrderModel> postCreateOrderWithExtendedValidity(
            @Field("userid") String userId, @Field("itemid") int itemId,
            @Field("itemtype") int itemtype, @Field("coupon_code") String couponCode,
            @Field("refer_credits") String creditsUsed,
            @Field("is_studymaterial_selected") String studyMaterialSelected,
            @Field("is_book_selected") String bookSelected,
            @Field("is_extended") String isExtended,
            @Field("pricing_plan_id") String pricing_plan_id,
            @Field("is_testpass_selected") String is_testpass_selected
    );

    /**
     * Query parameters come from the map.
     */
    @GET("get/livecourseclassbycoursesubtopconceptapiv3")
    Call<AllRecordResponse> getAllLiveCourseClassesBySubjectConcept(
            @QueryMap Map<String, String> requestModelHashMap
    );

    /**
     * Caller-chosen URL counterpart of getAllSubjectFromCourseStudy.
     */
    @GET
    Call<MyCourseStudyResponse> getAllSubjectFromCourseStudyBaseReq(
            @Url String url,
            @QueryMap Map<String, String> requestModelHashMap
    );

    /**
     * Ten String form fields; image_url and audio travel as text values.
     */
    @FormUrlEncoded
    @POST("doubt/add_doubt")
    Call<CustomResponse> postAddDoubt(
            @Field("doubt") String doubt,
            @Field("exam_id") String examId,
            @Field("user_id") String userId,
            @Field("user_name") String userName,
            @Field("course_id") String courseId,
            @Field("teacher_id") String teacherId,
            @Field("image_url") String imageUrl,
            @Field("teacher_name") String teacherName,
            @Field("audio") String audio,
            @Field("folder_wise_course") String folderWiseCourse
    );

    @GET("get-commodities")
    Call<CommoditiesResponseModel> getCommodities();

    /**
     * Query parameters come from the map; the reply is read into the record model.
     */
    @GET("get/folder_contentsv2")
    Call<AllRecordResponse> getDynamicFolderContents(
            @QueryMap Map<String, String> requestModelHashMap);

    @GET("get/configuration")
    Call<ConfigurationResponseModel> getConfiguration();

    @GET("get/product_by_teacher_id")
    Call<ProductResponse> getProductByTeacher(
            @Query("teacher_id") String teacherId
    );

    /**
     * start is an int and always sent.
     */
    @GET("get/audio_class")
    Call<AudioResponseModel> getAudioClasses(@Query("start") int start);

    /**
     * Posts the address details as a raw JsonObject body.
     */
    @POST("post/savepaymentaddressdetails")
    Call<CustomResponse> postQueryData(@Body JsonObject params);

    /**
     * Object-valued query map on a caller-chosen URL; each value is converted to text.
     */
    @GET
    Call<AttemptTestModel> getTestAttempt(@Url String url,
                                             @QueryMap HashMap<String, Object> attemptTestModelHashMap);

    @GET("get/search_teacher")
    Call<InstructorSearchResponseModel> getTeacherSearch(@Query("term") String query);

    /**
     * testtitleid is a boxed Integer, so null drops it from the query.
     */
    @GET
    Call<TestTermsResponse> getTestTermsFromTestId(@Url String url, @Query("testtitleid") Integer testTitleId);

    /**
     * Fixed-path counterpart of postGenerateS3Video, sharing its request and response models.
     */
    @POST("post/generateTencentPresignedUrl")
    Call<S3GenerationResponce> postGenerateTencentPresignedUrl(@Body S3GenerationModel s3GenerationModel);

    /**
     * Seven text queries, so the coupon code travels in the URL; any null value is left out.
     */
    @GET("get/discount_coupon")
    Call<DiscountResponseModel> getDiscountCoupon(
            @Query("coupon_code") String couponCode,
            @Query("user_id") String userId,
            @Query("item_type") String itemType,
            @Query("item_id") String itemId,
            @Query("pricing_plan_id") String pricingPlanId,
            @Query("installment_no") String installmentNo,
            @Query("is_cart_coupon") String isCartCoupon
    );

    @GET("get/courselistsubscription")
    Call<CourseResponseModel> getAllCourses(@Query("folder_wise_course") String type);

    /**
     * Both queries are ints and always sent.
     */
    @GET("get/job_notifications")
    Call<JobNotificationResponse> getJobNotifications(
            @Query("start") int i, @Query("category") int category
    );

    @GET("get/getallproductcategory")
    Call<CategorizedBookResponseModel> getCategorizedBooks();

    /**
     * Query parameters come from the map.
     */
    @GET("get/course_contents_by_live_status")
    Call<LiveUpcomingResponse> getCoursesContentBylive(@QueryMap Map<String, String> queryParams);

    @GET("get/sociallinkurl")
    Call<CustomResponse> getCustomMsg();

    /**
     * Query parameters from the map are applied to a caller-chosen URL.
     */
    @GET
    Call<LiveUpcomingResponse> getLiveUpcomingBharatStudy(@Url String url,
                                                             @QueryMap Map<String, String> queryParams);

    @GET("get/teacherlistv2")
    Call<StudyPassResponse> getTeacherListV2(@Query("start") String start);

    @GET("get/currentaffairs")
    Call<CaResponse> getCurrentAffairs(@Query("start") String i);

    /**
     * start is an int and always sent; category is omitted when null.
     */
    @GET("get/notes_list")
    Call<MaterialResponse> getNotesList(@Query("start") int i, @Query("category") String category);

    /**
     * Sends one form field, image_url, whose value is the file_path argument.
     */
    @FormUrlEncoded
    @POST("post/doubtnut_ask")
    Call<InstantDoubtsResponse> postInstantDoubtAsk(@Field("image_url") String file_path);

    /**
     * Sends the token model as the JSON body.
     */
    @POST("post/generate_browserstream_token")
    Call<LiveInteractiveResponseModel> postGenerateBrowserStreamToken(@Body LiveInteractiveGenerateTokenModel liveInteractiveModel);

    @GET("get/examslist")
    Call<YoutubeClassExamListResponse> getExamsList();

    /**
     * Two form fields; parent_id is taken from the parameter named id.
     */
    @FormUrlEncoded
    @POST("post/doubtnut_view_answer")
    Call<InstantDoubtsAnswerResponse> postInstantDoubtViewAnswers(@Field("parent_id") String id,
                                                                     @Field("question_id") String questionId);

    /**
     * exam_id is a primitive int, so it is always added next to userid.
     */
    @GET("get/mycoursev2")
    Call<CourseResponseModel> getMyCoursesTransferLine(@Query("userid") String userid,
                                                          @Query("exam_id") int examId);

    /**
     * Four String form fields; a null broker value drops its field.
     */
    @FormUrlEncoded
    @POST("post/validate_broker_id_and_add_purchase")
    Call<CustomResponse> postValidateBrokerIdAndAddPurchase(
            @Field("item_type") String itemType,
            @Field("item_id") String itemId,
            @Field("broker_id") String brokerId,
            @Field("broker_type") String brokerType
    );

    /**
     * Bulk counterpart of postUpdateVideoViewsWatchTime, sent as one raw JsonObject body.
     */
    @POST("post/bulk_update_video_views_watch_time")
    Call<CustomResponse> postBulkUpdateVideoViewsWatchTime(@Body JsonObject jsonObject);

    /**
     * Query parameters come from the map.
     */
    @GET("get/freeclassmaterialbyexamsubtopapiv2")
    Call<AllRecordYoutubeClassResponse> getFreeClassMaterialBySubTopicId(@QueryMap Map<String, String> queryParams);

    /**
     * testtitleid is a boxed Integer, so null omits it.
     */
    @GET("get/get_test_termsv2")
    Call<TestTermsResponse> getTestTermsV2(@Query("testtitleid") Integer testTitleId);

    @GET("get/test_subjective_by_id")
    Call<SelectedSubjectiveTest> getTestSubjectiveById( @Query("id") String testId);

    @GET("get/approved_testimonials")
    Call<TestimonialsResponseModel> GetApprovedTestimonials(@Query("start") String start);

    /**
     * The access-request model is serialized as JSON.
     */
    @POST("post/item_access_requests")
    Call<StatusResponseModel> postItemAccessRequest(@Body ItemAccessRequestModel itemAccessRequestModel);

    /**
     * The new password and otp travel in the form body.
     */
    @FormUrlEncoded
    @POST("post/changepasswordwithotpv3")
    Call<UpdateNameResponse> changePassWordWithOtpV3(
            @Field("useremail") String useremail,
            @Field("newpassword") String newpassword,
            @Field("otp") String otp
    );

    /**
     * Caller-chosen URL counterpart of postReportQuestion, with the same body type.
     */
    @POST
    Call<StatusResponseModel> postReportQuestionDynamic(@Url String url, @Body ReportQuestionRequestModel reportQuestionRequestModel);

    /**
     * The email is sent as a query parameter, so it appears in the request URL.
     */
    @GET("get/checkemailforresetpassword")
    Call<UpdateNameResponse> checkEmailForResetPassword(@Query("useremail") String email);

    /**
     * Object-valued query map on a caller-chosen URL; each value is converted to text.
     */
    @GET
    Call<TestSeriesResponseModel> getTestSeriesCommon(@Url String normalUrl,
                                                         @QueryMap HashMap<String, Object> hashMap);

    /**
     * The whole URL comes from the caller, with the authorize: false header.
     */
    @GET
    @Headers({"authorize: false"})
    Call<TestPaperModel> getTestPaper(@Url String url);

    @GET("get/google_drive_course_list")
    Call<GoogleDriveCourseListResponse> getGoogleDriveCoursesAll();

    /**
     * Posts the cancellation as a raw JsonObject.
     */
    @POST("post/livedoubtcancelled_post")
    Call<CustomResponse> postLiveDoubtCancelled(@Body JsonObject jsonObject);

    /**
     * Fixed-path counterpart of getTestSeriesById without the teacher query. id is an int and
     * always sent.
     */
    @GET("Test_Series/test_series_by_id")
    Call<TestSeriesByIdResponseModel> getTestSeriesByIdV2(@Query("id") int testSeriesId,
                                                              @Query("folder_wise_course")String folderType);
}
