/*
 * Shows one doubt taken from the fragment arguments (author, age, exam label, optional image and
 * audio), lists its comments, and posts or deletes comments through CustomDoubtsViewModel.
 * onCreateView binds every child view by hand, onCreate registers the activity-result launchers,
 * and onViewCreated fills the doubt header and requests the comments, passing this fragment as the
 * view to report to. Posting goes through showDialog: when a cropped image is pending it is only
 * uploaded, and showError(path) then clears that image and re-enters showDialog with the path and
 * the remembered audio URL, so the second pass sends the comment. After a post or a delete the
 * comment list is requested again.
 */
package app.ui

import base.BaseFragment
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.april2019.sank.R

import app.util.InputUtils
import app.course.util.CourseUtils
import com.tornevo.core.activity.StreamingActivity
import com.tornevo.core.model.AddDoubtCommentModel
import com.tornevo.core.model.AllRecordModel
import com.tornevo.core.model.DoubtCommentDataModel
import com.tornevo.core.model.DoubtExamDataModel
import com.tornevo.core.model.DoubtListDataModel
import com.tornevo.core.model.TeacherModel
import com.tornevo.core.viewmodel.CustomDoubtsViewModel
import com.tornevo.core.viewmodel.ImageHelperViewModel
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.adapter.DoubtCommentAdapter
import app.ui.binding.DetailScrollBinding
import app.ui.view.DoubtView
import app.ui.view.ErrorView
import java.util.Objects

import androidx.viewbinding.ViewBindings
import timber.log.Timber
import com.theartofdev.edmodo.cropper.CropImage
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
class CustomDoubtExpandedFragment : BaseFragment(), DoubtView,
    DoubtCommentAdapter.DoubtCommentListener, ErrorView {

    /**
     * Assigned in onCreateView; its root is the inflated RelativeLayout, and every method that
     * touches views reaches them through it, so onCreateView must have run first.
     */
    lateinit var binding: DetailScrollBinding

    /**
     * Rebuilt on each showDoubtComments call that gets a non-empty list; it stays uninitialised
     * while every list received is empty.
     */
    lateinit var doubtsCommentAdapter: DoubtCommentAdapter

    /**
     * Exam list decoded from the DOUBT_EXAMS preference; null when that preference is absent.
     */
    var doubtExams: List<DoubtExamDataModel>? = null

    /**
     * Set from the "doubt" argument in onViewCreated; its id keys every comment fetch and post,
     * and its examId picks the exam label.
     */
    lateinit var doubt: DoubtListDataModel
    lateinit var viewModel: CustomDoubtsViewModel
    lateinit var imageHelperViewModel: ImageHelperViewModel
    /**
     * Cleared right after a comment is sent.
     */
    @JvmField var audioUri: Uri? = null
    /**
     * Set by a successful crop; while non-null, showDialog uploads the image instead of posting
     * the comment.
     */
    var selectedImageUri: Uri? = null
    lateinit var cameraLauncher: ActivityResultLauncher<String>
    lateinit var cameraPermissionLauncher: ActivityResultLauncher<Intent>
    lateinit var storagePermission: ActivityResultLauncher<String>
    lateinit var galleryLauncher: ActivityResultLauncher<Intent>
    lateinit var documentLauncher: ActivityResultLauncher<Uri>
    @JvmField var takePhotoPath: String? = null

    /**
     * Holds the audio URL from the last showDialog call so showError can pass it on after an image
     * upload; it is not reset after posting.
     */
    var pendingAudioUrl = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and not attached; the fragment framework attaches the returned
        // view itself.
        val view = inflater.inflate(R.layout.fragment_custom_doubt_expanded, null, false)
        // Every required child is looked up in turn; the first one missing is reported below.
        var missingId = R.id.answer_layout
        // return@bind only leaves this block, so a missing view falls through to the throw below;
        // the return at the end leaves onCreateView itself because run is inline.
        run bind@{
            // The answer layout is only checked for presence and is not passed into the binding.
            ViewBindings.findChildViewById(view, R.id.answer_layout) as RelativeLayout? ?: return@bind
            missingId = R.id.audio
            val audio = ViewBindings.findChildViewById(view, R.id.audio) as ImageView? ?: return@bind
            missingId = R.id.audio_file_name
            val audioFileName =
                ViewBindings.findChildViewById(view, R.id.audio_file_name) as TextView? ?: return@bind
            missingId = R.id.audio_layout
            val audioLayout =
                ViewBindings.findChildViewById(view, R.id.audio_layout) as LinearLayout? ?: return@bind
            missingId = R.id.clear_audio
            val clearAudio =
                ViewBindings.findChildViewById(view, R.id.clear_audio) as ImageView? ?: return@bind
            missingId = R.id.comment
            // Example: if this lookup fails, missingId already holds R.id.comment, so the
            // exception names the comment view.
            val comment = ViewBindings.findChildViewById(view, R.id.comment) as EditText? ?: return@bind
            missingId = R.id.comment_layout
            val commentLayout =
                ViewBindings.findChildViewById(view, R.id.comment_layout) as FrameLayout? ?: return@bind
            missingId = R.id.comments_recycler
            val commentsRecycler =
                ViewBindings.findChildViewById(view, R.id.comments_recycler) as RecyclerView? ?: return@bind
            missingId = R.id.dot
            val dot = ViewBindings.findChildViewById(view, R.id.dot) as ImageView? ?: return@bind
            missingId = R.id.doubt_image
            val doubtImage =
                ViewBindings.findChildViewById(view, R.id.doubt_image) as ImageView? ?: return@bind
            missingId = R.id.doubt_layout
            val doubtLayout =
                ViewBindings.findChildViewById(view, R.id.doubt_layout) as LinearLayout? ?: return@bind
            missingId = R.id.doubt_text
            val doubtText =
                ViewBindings.findChildViewById(view, R.id.doubt_text) as TextView? ?: return@bind
            missingId = R.id.doubt_tile
            val doubtTile =
                ViewBindings.findChildViewById(view, R.id.doubt_tile) as LinearLayout? ?: return@bind
            missingId = R.id.exam_name
            val examName = ViewBindings.findChildViewById(view, R.id.exam_name) as TextView? ?: return@bind
            missingId = R.id.image_card
            val imageCard =
                ViewBindings.findChildViewById(view, R.id.image_card) as CardView? ?: return@bind
            missingId = R.id.post_reply
            val postReply = ViewBindings.findChildViewById(view, R.id.post_reply) as Button? ?: return@bind
            missingId = R.id.question_layout
            val questionLayout =
                ViewBindings.findChildViewById(view, R.id.question_layout) as LinearLayout? ?: return@bind
            missingId = R.id.shadow
            val shadow = ViewBindings.findChildViewById<View>(view, R.id.shadow) ?: return@bind
            missingId = R.id.time
            val time = ViewBindings.findChildViewById(view, R.id.time) as TextView? ?: return@bind
            missingId = R.id.total_answers
            val totalAnswers =
                ViewBindings.findChildViewById(view, R.id.total_answers) as TextView? ?: return@bind
            missingId = R.id.upload_image
            val uploadImage =
                ViewBindings.findChildViewById(view, R.id.upload_image) as ImageView? ?: return@bind
            missingId = R.id.uploaded_image
            val uploadedImage =
                ViewBindings.findChildViewById(view, R.id.uploaded_image) as ImageView? ?: return@bind
            missingId = R.id.username
            val username = ViewBindings.findChildViewById(view, R.id.username) as TextView? ?: return@bind
            // The inflated root must be a RelativeLayout; any other root type makes this cast
            // throw ClassCastException.
            binding = DetailScrollBinding(
                view as RelativeLayout,
                audio, audioFileName, audioLayout, clearAudio, comment,
                commentLayout, commentsRecycler, dot, doubtImage, doubtLayout,
                doubtText, doubtTile, examName, imageCard, postReply,
                questionLayout, shadow, time, totalAnswers, uploadImage,
                uploadedImage, username
            )
            return binding.root
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // registerForActivityResult must run once per fragment, before it is created; onCreate
        // runs once, not on each view recreation. The integer passed to each callback picks its behaviour.
        cameraLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission(), ImagePickResultCallback(this, 1))
        // StartActivityForResult launchers take an Intent and return the result code and data.
        cameraPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PickResultHandler(this, 1))
        storagePermission =
            registerForActivityResult(ActivityResultContracts.RequestPermission(), ImagePickResultCallback(this, 0))
        galleryLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PickResultHandler(this, 0))

        // TakePicture takes the Uri the camera should write to and returns whether a picture was
        // saved.
        documentLauncher =
            registerForActivityResult(ActivityResultContracts.TakePicture(), ImagePickResultCallback(this, 2))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws when the fragment has no arguments, and the cast throws when
        // "doubt" is missing or of another type.
        doubt = requireArguments().get("doubt") as DoubtListDataModel
        viewModel = ViewModelProvider(this)[CustomDoubtsViewModel::class.java]
        imageHelperViewModel = ViewModelProvider(this)[ImageHelperViewModel::class.java]
        // The comment fetch starts before the header is filled; this fragment is passed as the
        // view that receives the outcome.
        viewModel.getDoubtComments(this, doubt.id)

        // A TypeToken keeps the element type that erasure would drop, so Gson builds
        // DoubtExamDataModel objects rather than generic maps.
        val examListType = object : TypeToken<List<DoubtExamDataModel?>?>() {}.type

        // With no saved preference getString returns null and Gson yields null, leaving doubtExams
        // null.
        doubtExams = Gson().fromJson(userPrefs.getString("DOUBT_EXAMS", null), examListType)

        var examName: String? = null
        if (doubtExams != null) {
            try {
                // Only the first exam whose id equals the doubt's examId is used; with no match,
                // indexing [0] throws, the catch logs it and examName stays null.
                val filteredList = doubtExams!!.filter { it.id == doubt.examId }
                examName = filteredList[0].examName
            } catch (e: Exception) {
                Timber.d("Error " + e.message)
            }
        }

        binding.name.text = doubt.userName
        binding.countText.text = CourseUtils.timeAgo(doubt.datetime)
        binding.subtitleText.text = doubt.doubt

        // The exam label is shown only when the list has entries and a matching name was found;
        // otherwise it takes no space in the layout.
        if (!CourseUtils.isListEmpty(doubtExams) && examName != null) {
            binding.dateText.text = examName
            binding.dateText.visibility = View.VISIBLE
        } else {
            binding.dateText.visibility = View.GONE
        }

        // With no image the card is removed from layout; otherwise Glide loads the image into
        // binding.divider, tied to the root view.
        if (CourseUtils.isEmptyString(doubt.image)) {
            binding.cardView.visibility = View.GONE
        } else {
            Glide.with(binding.root).load(doubt.image).into(binding.divider)
            binding.cardView.visibility = View.VISIBLE
        }

        binding.divider.setOnClickListener(DoubtClickListener(this, 0))

        // The audio icon and its click handler are set up only when the doubt has audio.
        if (CourseUtils.isEmptyString(doubt.audio)) {
            binding.iconImage.visibility = View.GONE
        } else {
            binding.iconImage.visibility = View.VISIBLE
            binding.iconImage.setOnClickListener(DoubtOptionsClickListener(this, 0))
        }


        binding.actionButton.setOnClickListener(DoubtClickListener(this, 1))
        binding.scrollView.setOnClickListener(DoubtOptionsClickListener(this, 1))
        binding.emptyView.setOnClickListener(DoubtClickListener(this, 2))
    }


    /**
     * Adapter and layout manager are replaced on every call, so a refresh shows exactly the new
     * list; an empty list hides the recycler but leaves the previous adapter attached.
     */
    override fun showDoubtComments(doubtCommentModelList: List<DoubtCommentDataModel>) {
        if (!CourseUtils.isListEmpty(doubtCommentModelList)) {
            binding.itemList.visibility = View.VISIBLE
            doubtsCommentAdapter = DoubtCommentAdapter(doubtCommentModelList, this)
            binding.itemList.layoutManager = LinearLayoutManager(requireContext())
            binding.itemList.adapter = doubtsCommentAdapter
        } else binding.itemList.visibility = View.GONE
    }


    /**
     * Clearing selectedImageUri before calling showDialog sends it down the posting branch with
     * path as the image URL; without the reset it would upload the same image again.
     */
    override fun showError(path: String) {
        selectedImageUri = null
        showDialog(path, pendingAudioUrl)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the image cropper
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                // The cropped Uri is kept for the next post and previewed at once.
                selectedImageUri = result.uri
                binding.uploadedImage.visibility = View.VISIBLE
                binding.uploadedImage.setImageURI(selectedImageUri)
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Objects.requireNonNull(result)
            }
        }
    }

    override fun onDoubtClicked(videoModel: AllRecordModel) {
        // The chosen record is stored on the view model before StreamingActivity starts; the
        // Intent itself carries no extras.
        viewModel.setSelectedRecordVideo(videoModel)
        startActivity(Intent(activity, StreamingActivity::class.java))
    }

    /**
     * With a pending image this only starts the upload with a .jpg extension; with none it builds
     * the comment from the typed text, the logged-in user's id and name, imageUrl and audioUrl,
     * and sends it.
     */
    override fun showDialog(imageUrl: String, audioUrl: String) {
        pendingAudioUrl = audioUrl
        if (selectedImageUri != null) {
            imageHelperViewModel.uploadByApi(this, ".jpg", selectedImageUri!!, null)
        } else {
            val addDoubtCommentModel = AddDoubtCommentModel(
                doubt.id,
                InputUtils.getText(binding.labelText),
                loginManager.userId,
                loginManager.name,
                imageUrl,
                audioUrl
            )
            viewModel.addNewDoubtComment(this, addDoubtCommentModel)
            // The list layout is hidden and the recorded audio dropped right after sending; the
            // typed text is cleared later, in hideDoubtLoader.
            binding.listLayout.visibility = View.GONE
            audioUri = null

        }

    }

    /**
     * Resets the input text and image preview, then fetches the comments again so the new comment
     * appears.
     */
    override fun hideDoubtLoader() {
        binding.labelText.text?.clear()
        binding.uploadedImage.setImageBitmap(null)
        binding.uploadedImage.visibility = View.GONE
        viewModel.getDoubtComments(this, doubt.id)
    }

    /**
     * Only true triggers the deletion toast and a reload; false does nothing.
     */
    override fun setRefreshing(isRefreshing: Boolean) {
        if (isRefreshing) {
            Toast.makeText(requireContext(), "Comment Deleted Successfully", Toast.LENGTH_SHORT)
                .show()
            viewModel.getDoubtComments(this, doubt.id)
        }
    }

    override fun showDoubtList(list: List<DoubtListDataModel>) {
        TODO("Not yet implemented")
    }

    override fun showDoubtExams(examDataModelList: List<DoubtExamDataModel>) {
        TODO("Not yet implemented")
    }

    override fun showTeachers(teacherList: List<TeacherModel?>?) {
        TODO("Not yet implemented")
    }

    /**
     * The id received from the adapter is passed straight to removeDoubtComment as a comment id.
     */
    override fun onImageClicked(commentId: String) {
        viewModel.removeDoubtComment(this, commentId)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
