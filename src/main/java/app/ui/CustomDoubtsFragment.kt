/*
 * A fragment that lists course doubts and lets the user post a new one with a note, an exam and
 * teacher chosen from spinners, and an optional cropped image or picked audio file. onViewCreated
 * asks CustomDoubtsViewModel for exams, teachers and the doubt list, passing itself, and the
 * answers come back through showDoubtExams, showTeachers and showDoubtList, which fill the
 * spinners and the recycler. An image goes from a permission request to a gallery pick or a camera
 * shot, then to the crop screen, whose result onActivityResult stores in uploadedImageUri; a
 * picked audio file goes straight to audioUri. showDialog turns the spinner positions into an
 * AddDoubtModel and sends it, and hideDoubtLoader then clears the attachments and the form and
 * reloads the list. examList and teachersList must hold the same order as their spinners, because
 * the spinners' selected positions index into them.
 */
package app.ui

import base.BaseFragment
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.DoubtAdapter
import app.course.util.CourseUtils
import app.ui.view.DoubtView
import app.ui.view.ErrorView
import app.ui.binding.FormLayoutBinding
import app.ui.binding.CustomDoubtsBinding
import app.util.InputUtils
import timber.log.Timber
import co.april2019.sank.R
import com.tornevo.core.Appx
import com.tornevo.core.activity.DoubtCommentActivity
import com.tornevo.core.activity.StreamingActivity
import com.tornevo.core.model.AddDoubtModel
import com.tornevo.core.model.AllRecordModel
import com.tornevo.core.model.DoubtCommentDataModel
import com.tornevo.core.model.DoubtExamDataModel
import com.tornevo.core.model.DoubtListDataModel
import com.tornevo.core.model.TeacherModel
import com.tornevo.core.viewmodel.CustomDoubtsViewModel
import com.tornevo.core.viewmodel.ImageHelperViewModel
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.theartofdev.edmodo.cropper.CropImage
import java.util.Objects

import androidx.viewbinding.ViewBindings
import androidx.activity.result.contract.ActivityResultContracts
/**
 * Implements the view, adapter and error callbacks, so the view model and DoubtAdapter report back
 * into this fragment.
 */
class CustomDoubtsFragment : BaseFragment(), DoubtView, DoubtAdapter.DoubtListener, ErrorView {

    lateinit var binding: CustomDoubtsBinding
    lateinit var viewModel: CustomDoubtsViewModel
    lateinit var imageHelperViewModel: ImageHelperViewModel
    /**
     * Set in onViewCreated and sent with every doubt-list request, including the reloads after a
     * post or a delete.
     */
    private lateinit var userId: String
    private lateinit var doubtAdapter: DoubtAdapter
    /**
     * Starts empty in onViewCreated and is replaced by showDoubtExams, whose spinner is built from
     * it in the same order.
     */
    private lateinit var examList: MutableList<DoubtExamDataModel>
    /**
     * Replaced in showTeachers, with an "All" placeholder at index 0, so teacher spinner position
     * 0 never names a real teacher.
     */
    private lateinit var teachersList: MutableList<TeacherModel>
    private var courseFilter: String? = null

    private var isMyDoubts = false
    private var hideHeading = false
    /**
     * The FileProvider uri given to the camera, kept here because TakePicture reports only whether
     * a photo was saved.
     */
    private var capturedUri: Uri? = null
    @JvmField var uploadedImageUri: Uri? = null
    @JvmField var audioUri: Uri? = null
    private var isLiveMode = false

    /**
     * All launchers are registered as property initialisers, during construction, because the
     * Activity Result API requires registration before the fragment is started.
     */
    private val imagePermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // Runs only when the permission is granted; a denial does nothing.
                imagePickerLauncher.launch(Intent(Intent.ACTION_PICK).setType("image/*"))
            }
        }
    private val audioPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // Same flow as the image permission, but opens a content picker for any audio
                // type.
                audioPickerLauncher.launch(Intent(Intent.ACTION_GET_CONTENT).setType("audio/*"))
            }
        }
    private val imagePickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val pickedUri = result.data?.data
            // A cancelled pick comes back with no data uri, so nothing goes on to the crop screen.
            if (result.resultCode == Activity.RESULT_OK && pickedUri != null) {
                // The cropper is started against this fragment, so its result arrives in
                // onActivityResult rather than in a launcher.
                CropImage.activity(pickedUri).start(requireContext(), this)
            }
        }
    private val audioPickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data?.data != null) {
                // The picked audio is not uploaded here; it stays in audioUri, and the audio row
                // and its clear button are shown.
                audioUri = result.data?.data
                binding.audioLayout.visibility = View.VISIBLE
                binding.clearAudio.visibility = View.VISIBLE
            }
        }
    private val cameraLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isSaved ->
            if (isSaved) {
                // Crops the file the camera wrote to capturedUri, the uri set in takePhoto.
                capturedUri?.let { CropImage.activity(it).start(requireContext(), this) }
            }
        }
    /**
     * Overwritten from the arguments; onViewCreated calls toInt on it, so it must hold digits.
     */
    private var courseId = "-1"

    /**
     * A non-empty list gets a new adapter and layout manager on every call; a null or empty list
     * hides the recycler and shows fieldSpinner.
     */
    override fun showDoubtList(doubtList: List<DoubtListDataModel>?) {
        if(!CourseUtils.isListEmpty(doubtList)){
            // The adapter keeps the examList reference current at this call; showDoubtExams
            // assigns a new list rather than filling this one.
            doubtAdapter = DoubtAdapter(doubtList!! as MutableList<DoubtListDataModel>, this, examList)
            binding.fieldSpinner.visibility = View.GONE
            binding.topFrame.visibility = View.VISIBLE
            binding.topFrame.layoutManager = LinearLayoutManager(binding.root.context)
            binding.topFrame.adapter = doubtAdapter
        } else {
            binding.fieldSpinner.visibility = View.VISIBLE
            binding.topFrame.visibility = View.GONE
        }
    }

    /**
     * Only the crop screen's request code is handled here; the pickers and camera report through
     * their launchers.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            // A cancel leaves any earlier image in place; on a crop error the result is only
            // checked for null.
            if (resultCode != Activity.RESULT_OK) {
                if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    Objects.requireNonNull(result)
                }
            } else {
                // The cropped file's uri replaces any earlier image, and the preview is shown and
                // loaded from it.
                uploadedImageUri = result.uri
                binding.videoView.visibility = View.VISIBLE
                Glide.with(binding.root.context).load(uploadedImageUri).into(binding.videoView)
            }
        }
    }

    /**
     * Sends nothing when the "All" placeholder is chosen. Example: teachersList [All(-1), A(5),
     * B(7)] with position 2 selected gives teacher id "7" and name "B"; with no teachers loaded,
     * both fields are sent as "".
     */
    override fun showDialog(imageUrl: String, audioUrl: String) {
        val note = InputUtils.getText(binding.nameInput)
        val addDoubtModel =
            if(!CourseUtils.isListEmpty(teachersList)) {
                val teacher = teachersList[binding.materialSpinner.selectedItemPosition]
                // Both fields must match, as the placeholder added in showTeachers does, before
                // the post is refused.
                if(teacher.id == "-1" && teacher.name == "All") {
                    Toast.makeText(requireContext(), "Please select teacher", Toast.LENGTH_SHORT).show()
                    null
                } else {
                    // With no exams loaded the exam id is sent as ""; otherwise the exam spinner's
                    // position indexes examList.
                    val examId = if(!CourseUtils.isListEmpty(examList)) {
                        examList[binding.dividerView.selectedItemPosition].id
                    } else { "" }
                    // The note, the logged-in user's id and name, and this fragment's courseId go
                    // into every model.
                    AddDoubtModel(note, examId, loginManager.userId, loginManager.name, courseId,
                        teacher.id, imageUrl, teacher.name, audioUrl)
                }
            } else {
                val examId = if(!CourseUtils.isListEmpty(examList)) {
                    examList[binding.dividerView.selectedItemPosition].id
                } else { "" }
                AddDoubtModel(note, examId, loginManager.userId, loginManager.name, courseId,
                    "", imageUrl, "", audioUrl)
            }

        if(addDoubtModel != null) {
            Timber.d(addDoubtModel.toString())
            // isLiveMode goes along with the model to the view model.
            viewModel.addNewDoubt(this, addDoubtModel, isLiveMode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isMyDoubts = it.getBoolean("isMyDoubts")
            hideHeading = it.getBoolean("hideHeading")
            isLiveMode = it.getBoolean("isLiveMode")
            // If the key is missing, courseId keeps its current value.
            courseId = it.getString("courseId", courseId)
        }
    }

    /**
     * Builds the binding by hand: each required child is looked up in turn, and the first one
     * missing ends the run block early with viewId still holding its id. Example: a layout without
     * audio_layout stops at that lookup, and the exception names R.id.audio_layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // With a null parent, the root's layout_ attributes have no parent to be resolved against.
        val view = inflater.inflate(R.layout.fragment_custom_doubts, null, false)
        var viewId = R.id.ask_question
        run {
            val askQuestion = ViewBindings.findChildViewById<EditText>(view, viewId) ?: return@run
            viewId = R.id.audio_file_name
            val audioFileName = ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@run
            viewId = R.id.audio_layout
            val audioLayout = ViewBindings.findChildViewById<LinearLayout>(view, viewId) ?: return@run
            viewId = R.id.clear_audio
            val clearAudio = ViewBindings.findChildViewById<ImageView>(view, viewId) ?: return@run
            viewId = R.id.doubt_recycler
            val doubtRecycler = ViewBindings.findChildViewById<RecyclerView>(view, viewId) ?: return@run
            viewId = R.id.doubts_heading
            val doubtsHeading = ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@run
            viewId = R.id.exam_filter_recycler
            val examFilterRecycler = ViewBindings.findChildViewById<RecyclerView>(view, viewId) ?: return@run
            viewId = R.id.exam_label
            val examLabel = ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@run
            viewId = R.id.exam_layout
            val examLayout = ViewBindings.findChildViewById<LinearLayout>(view, viewId) ?: return@run
            viewId = R.id.exam_spinner
            val examSpinner = ViewBindings.findChildViewById<Spinner>(view, viewId) ?: return@run
            viewId = R.id.filter_by_exam
            val filterByExam = ViewBindings.findChildViewById<LinearLayout>(view, viewId) ?: return@run
            viewId = R.id.no_data_layout
            val noDataLayout = ViewBindings.findChildViewById<RelativeLayout>(view, viewId) ?: return@run
            viewId = R.id.no_live_course_image
            val noLiveCourseImage = ViewBindings.findChildViewById<ImageView>(view, viewId) ?: return@run
            viewId = R.id.post_doubt
            val postDoubt = ViewBindings.findChildViewById<Button>(view, viewId) ?: return@run
            viewId = R.id.question_layout
            val questionLayout = ViewBindings.findChildViewById<LinearLayout>(view, viewId) ?: return@run
            viewId = R.id.teacher_label
            val teacherLabel = ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@run
            viewId = R.id.teacher_layout
            val teacherLayout = ViewBindings.findChildViewById<LinearLayout>(view, viewId) ?: return@run
            viewId = R.id.teacher_spinner
            val teacherSpinner = ViewBindings.findChildViewById<Spinner>(view, viewId) ?: return@run
            viewId = R.id.upload_image
            val uploadImage = ViewBindings.findChildViewById<ImageView>(view, viewId) ?: return@run
            viewId = R.id.uploaded_image
            val uploadedImage = ViewBindings.findChildViewById<ImageView>(view, viewId) ?: return@run

            // The cast throws if the layout's root is not a LinearLayout.
            val root = view as LinearLayout
            binding = CustomDoubtsBinding(root, askQuestion, audioFileName, audioLayout, clearAudio,
                doubtRecycler, doubtsHeading, examFilterRecycler, examLabel, examLayout, examSpinner,
                filterByExam, noDataLayout, noLiveCourseImage, postDoubt, questionLayout, teacherLabel,
                teacherLayout, teacherSpinner, uploadImage, uploadedImage)
            // Returns from onCreateView itself, since run is inline, so the throw below is reached
            // only through return@run.
            return root
        }
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * The attachment uris are cleared on the calling thread, while the form reset is posted to the
     * main thread, so this may be called off the main thread.
     */
    override fun hideDoubtLoader() {
        uploadedImageUri = null
        audioUri = null
        capturedUri = null
        requireActivity().runOnUiThread {
            if(binding.audioLayout.visibility == View.VISIBLE) {
                binding.audioLayout.visibility = View.GONE
                binding.clearAudio.visibility = View.GONE
            }
            binding.nameInput.text.clear()
            binding.videoView.visibility = View.GONE
            binding.uploadImage.visibility = View.VISIBLE
        }
        // Reloads with the same userId and courseId that onViewCreated used.
        viewModel.getDoubtList(this, userId, courseId)
    }

    /**
     * The chosen record is stored on the view model before StreamingActivity starts; the intent
     * carries no extras.
     */
    override fun openRecordVideo(recordModel: AllRecordModel?) {
        viewModel.selectedRecordVideo = recordModel
        startActivity(Intent(activity, StreamingActivity::class.java))
    }

    /**
     * By now binding is set, since onCreateView has run; the lists are then created empty before
     * any request, so the callbacks and showDialog always find them set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("isMyDoubts - %s", isMyDoubts)
        if(isMyDoubts) {
            binding.subtitleLabel.text = CourseUtils.getString(R.string.my_doubts_title)
        }
        // The heading is hidden only when the arguments ask for it.
        binding.subtitleLabel.visibility = if(hideHeading) View.GONE else View.VISIBLE
        // Scoped to this fragment, so both view models survive configuration changes but not the
        // fragment's removal.
        viewModel = ViewModelProvider(this)[CustomDoubtsViewModel::class.java]
        imageHelperViewModel = ViewModelProvider(this)[ImageHelperViewModel::class.java]

        examList = mutableListOf()
        teachersList = mutableListOf()
        // In my-doubts mode the list request carries the logged-in user's id; otherwise it carries
        // "-1".
        userId = run { if(isMyDoubts) loginManager.userId else "-1" }
        viewModel.getDoubtExams(this)
        // toInt throws NumberFormatException if courseId is not a number; the string passed after
        // it depends only on isLiveMode.
        viewModel.getTeachers(this, courseId.toInt(), if(isLiveMode) "10" else "1")
        viewModel.getDoubtList(this, userId, courseId)

        // Posts the form after uploading its audio or image; clear_audio drops the audio.
        binding.nextButton.setOnClickListener(PostDoubtClickListener(this, 0))
        binding.clearAudio.setOnClickListener(PostDoubtClickListener(this, 1))
        // Same flow as pickImage: permission first, then the gallery, then the crop screen.
        binding.navigation.setOnClickListener {
            imagePermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        binding.imageView.setOnClickListener {
            audioPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    /**
     * The "All" entry is inserted into the list the callback received, so the spinner shows e.g.
     * [A, B] as "All, A, B".
     */
    override fun showTeachers(teacherList: List<TeacherModel>?) {
        if(!CourseUtils.isListEmpty(teacherList)) {
            teachersList = teacherList as MutableList<TeacherModel>
            teachersList.add(0, TeacherModel("-1", "All"))
            binding.spinnerGroup.visibility = View.VISIBLE
            binding.materialSpinner.run {
                // The adapter uses the application context from Appx, not the fragment's.
                adapter = ArrayAdapter(Appx.context, R.layout.doubt_spinner_item, teachersList.map { it.name }).apply {
                    setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                }
            }
        } else {
            // With the group hidden, showDialog sends empty teacher fields.
            binding.spinnerGroup.visibility = View.GONE
        }
    }

    /**
     * No placeholder is added here, so exam spinner position 0 is the first real exam.
     */
    override fun showDoubtExams(doubtExams: List<DoubtExamDataModel>?) {
        if(!CourseUtils.isListEmpty(doubtExams)){
            examList = doubtExams as MutableList<DoubtExamDataModel>
            binding.rowLayout.visibility = View.VISIBLE
            binding.dividerView.run {
                adapter = ArrayAdapter(Appx.context, R.layout.doubt_spinner_item, examList.map { it.examName }).apply {
                    setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                }
            }
        } else {
            binding.rowLayout.visibility = View.GONE
        }
    }

    /**
     * Comments are not shown on this screen, so this callback does nothing.
     */
    override fun showDoubtComments(doubtCommentList: List<DoubtCommentDataModel>?) {}

    /**
     * false is treated as the end of a delete: a toast is shown and the list reloaded; true does
     * nothing.
     */
    override fun setRefreshing(isRefreshing: Boolean) {
        if(!isRefreshing) {
            Toast.makeText(requireContext(), "Doubt Deleted Successfully", Toast.LENGTH_SHORT).show()
            viewModel.getDoubtList(this, userId, courseId)
        }
    }

    override fun openDoubtComments(doubtListDataModel: DoubtListDataModel?) {
        // The doubt is passed to the comment screen only as JSON under SELECTED_DOUBT in
        // userPrefs; the intent has no extras.
        userPrefs.edit().putString("SELECTED_DOUBT", Gson().toJson(doubtListDataModel)).apply()
        startActivity(Intent(activityContext, DoubtCommentActivity::class.java))
    }

    /**
     * The path is used as the image URL with no audio, so this callback goes on to post the doubt.
     */
    override fun showError(path: String) {
        showDialog(path, "")
    }

    /**
     * The view model reports completion through setRefreshing(false), which reloads the list.
     */
    override fun deleteDoubt(doubtId: String) {
        viewModel.removeDoubt(this, doubtId)
    }

    /** The image dialog's camera choice: the photo is written to a temporary file, then cropped. */
    fun takePhoto() {
        // The authority must equal the FileProvider declared for this package, or getUriForFile
        // throws.
        val uri = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".provider", CourseUtils.createTempImageFile(requireContext()))
        // Stored before launch, since the camera callback only receives a saved flag.
        capturedUri = uri
        cameraLauncher.launch(uri)
    }

    /** The image dialog's gallery and audio choices, as the screen's own buttons start them. */
    fun pickImage() = imagePermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)

    fun pickAudio() = audioPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)

    fun newInstance(
        isMyDoubts: Boolean,
        hideHeading: Boolean,
        isLiveMode: Boolean,
        courseId: String
    ) = CustomDoubtsFragment().apply {
        // These are set as plain fields on the new instance, and kept in its arguments, which
        // onCreate reads back when the system re-creates the fragment.
        this.isMyDoubts = isMyDoubts
        this.hideHeading = hideHeading
        this.isLiveMode = isLiveMode
        // Must be a numeric string, since onViewCreated converts it with toInt.
        this.courseId = courseId
        arguments = Bundle().apply {
            putBoolean("isMyDoubts", isMyDoubts)
            putBoolean("hideHeading", hideHeading)
            putBoolean("isLiveMode", isLiveMode)
            putString("courseId", courseId)
        }
    }

    companion object {
        // The class-load marker that FunctionMapper reads.
        const val DEFAULT_FLAG = 0
    }
}
