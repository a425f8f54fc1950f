/*
 * Runs one deferred action chosen by opcode, casting the stored target and payload to the types
 * that branch expects. The actions cover camera work (an autofocus trigger, releasing a surface),
 * finishing a selfie capture, turning a barcode scan into an activity result, and opening a
 * dashboard or savings status screen after a transfer. Others finish a scheduled job, register a
 * provider, complete a callable, run a command only while its executor is live, and load phone
 * contacts for two picker screens. Opcodes 0 to 17 have cases, and any other value runs the
 * default contact loading. Beyond its three final fields it holds no state, and any throwable
 * leaves run() unchanged.
 */
package app.dispatch2;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.ContactsContract;
import android.view.Surface;
import android.view.View;

import androidx.camera.core.CameraControl;

import app.core.result.Resource;
import app.facedetection.ImageSaveCallback;
import app.facedetection.SelfieFaceDetectionFragment;
import app.payment.AdhocPaymentFragment;
import app.payment.SavingsStatusFragment;
import app.payment.model.PaymentRequest;
import app.payment.model.FundTransferStepOneRequest;
import app.rulebased.AutoSaveGoalFragment;
import app.split.SelectContactFragment;
import app.split.SelectContactToSplitFragment;
import app.util.AppUtils;
import app.util.UiHelper;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.dalneTor.domain.model.response.TransferTransaction;
import com.melbevio.pop.R;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.inject.Provider;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.journeyapps.barcodescanner.b_2$a;
import app.dashboard.DashboardMainFragment;
import vision.TaskExecutor;
import imaging.BitmapScaler;
import logging.Logger;
import app.dispatch2.m_2;
import app.dispatch2.t0_2;
import app.dispatch2.v0_2;
import session.SessionManager;
import sorting.ItemComparator;
import transactionstatus.TransactionStatusFragment;
import transactionstatus.TransactionStatusViewModel;

import eb.i_2$a;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.Callable;

import w.j1_2$b;
import w.s1;

/**
 * Runs one of several deferred actions, selected by the opcode.
 */
public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run(); values outside 0 to 17 take the default branch.
     */
    public final int opcode;
    /**
     * Meaning depends on opcode and each branch casts it, so a mismatched type throws
     * ClassCastException, which run() rethrows.
     */
    public final Object target;
    /**
     * Second operand, also cast per branch; some branches accept null here, such as the completer
     * for opcode 0.
     */
    public final Object payload;

    public ActionRunnable(int opcode, Object target, Object payload) {
        this.opcode = opcode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Wrapping every branch lets checked exceptions from the calls inside reach the caller
        // through sneakyThrow without a throws clause on run().
        try {
            int op = this.opcode;
            switch (op) {
                case 0: {
                    m_2 control = (m_2) this.target;
                    j0.b_2.a_2 completer = (j0.b_2.a_2) this.payload;
                    v0_2 focus = control.h;
                    // When focus.b is false nothing is sent to the camera; a non-null completer is
                    // failed with OperationCanceledException and a null one is simply skipped.
                    if (!focus.b) {
                        if (completer != null) {
                            completer.b(new CameraControl.OperationCanceledException("Camera is not active."));
                        }
                    } else {
                        // Builds a single capture request carrying one option: CONTROL_AF_TRIGGER
                        // set to 1.
                        x.p_2.a_2 requestBuilder = new x.p_2.a_2();
                        requestBuilder.c = 1;
                        requestBuilder.e = true;
                        x.l0_2 options = x.l0_2.y();
                        CaptureRequest.Key key = CaptureRequest.CONTROL_AF_TRIGGER;
                        Integer value = 1;
                        // The option id is the fixed prefix plus the key's name, e.g.
                        // "camera2.captureRequest.option." + "android.control.afTrigger", so each
                        // Camera2 key gets its own option slot.
                        String optionId = "camera2.captureRequest.option." + key.getName();
                        options.A(new x.b_2<>(optionId, Object.class, key), value);
                        requestBuilder.c(new p.a_2(x.p0_2.x(options)));
                        // The completer is handed to the request inside a t0_2 wrapper instead of
                        // being completed in this method.
                        requestBuilder.b(new t0_2(completer));
                        // Submits the one-element request list through focus.a; nothing here waits
                        // for the capture, and run() returns at once.
                        focus.a.n(Collections.singletonList(requestBuilder.d()));
                    }
                    return;
                }
                case 1:
                    ((m_2) this.target).n((List) this.payload);
                    return;
                case 2:
                    ((x.e_2) this.target).c((nh.a_2) this.payload);
                    return;
                case 3:
                    ((x.u0_2.c_2) this.target).a();
                    return;
                case 4: {
                    Surface surface = (Surface) this.target;
                    SurfaceTexture texture = (SurfaceTexture) this.payload;
                    // Releases the Surface first, then the SurfaceTexture; after this neither
                    // object may be used again.
                    surface.release();
                    texture.release();
                    return;
                }
                case 5:
                    ((v.c_2) this.target).b((j0.b_2.a_2) this.payload);
                    return;
                case 6: {
                    // The callback is reached through the target's e field; its owner is the
                    // fragment whose saved file this branch processes.
                    ImageSaveCallback callback = (ImageSaveCallback) ((w.o0_2$b) ((w.b1_2) this.target).e).val$a;
                    SelfieFaceDetectionFragment fragment = callback.owner;
                    // pendingCapture is a guard: once it is set to TRUE at the end of this branch,
                    // later runs do nothing until something resets it.
                    if (!fragment.pendingCapture.booleanValue()) {
                        File savedFile = callback.file;
                        // Re-encoding happens only for a non-empty saved file; with an empty file,
                        // photoFile keeps whatever value it already had, and that file is shown
                        // instead.
                        if (savedFile.length() > 0L) {
                            Context context = fragment.context;
                            Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                            Bitmap.Config config = Bitmap.Config.ARGB_8888;
                            context.getCacheDir().getPath();
                            // The output goes into the shared public Pictures directory, which is
                            // created with its parents if missing.
                            String picturesPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
                            Uri uri = Uri.fromFile(savedFile);
                            String extension = format.name().toLowerCase();
                            File directory = new File(picturesPath);
                            if (!directory.exists()) {
                                directory.mkdirs();
                            }

                            String prefix = directory.getAbsolutePath() + File.separator;
                            String fileName = null;
                            // Uri.fromFile always yields the "file" scheme, so for this uri the
                            // content resolver query is skipped and the name comes from the path
                            // below.
                            if (uri.getScheme().equals("content")) {
                                Cursor cursor = context.getContentResolver().query(uri, (String[]) null, (String) null, (String[]) null, (String) null);

                                try {
                                    if (cursor != null && cursor.moveToFirst()) {
                                        fileName = cursor.getString(cursor.getColumnIndex("_display_name"));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                } finally {
                                    if (cursor != null) {
                                        cursor.close();
                                    }
                                }
                            }

                            // Takes the last path segment, e.g. "/data/cache/IMG_1.jpg" gives
                            // "IMG_1.jpg".
                            if (fileName == null) {
                                fileName = uri.getPath();
                                int separatorIndex = fileName.lastIndexOf(File.separator);
                                if (separatorIndex != -1) {
                                    fileName = fileName.substring(separatorIndex + 1);
                                }
                            }

                            // Strips only the last extension: "IMG_1.jpg" becomes "IMG_1", while
                            // "a.b.jpg" keeps "a.b".
                            int dotIndex = fileName.lastIndexOf(".");
                            if (dotIndex != -1) {
                                String baseName = fileName.substring(0, dotIndex);
                                fileName.substring(dotIndex);
                                fileName = baseName;
                            }

                            // Output path is the Pictures dir plus the base name plus ".jpeg",
                            // since the extension is the JPEG enum name lower-cased; "IMG_1.jpg"
                            // therefore ends as ".../Pictures/IMG_1.jpeg".
                            StringBuilder builder = new StringBuilder();
                            builder.append(prefix);
                            builder.append(fileName);
                            builder.append(".");
                            builder.append(extension);
                            String outputPath = builder.toString();
                            FileOutputStream stream = null;

                            try {
                                stream = new FileOutputStream(outputPath);
                                // Decodes the saved image scaled against 640 by 480 in ARGB_8888
                                // and writes it as JPEG at quality 100; only FileNotFoundException
                                // is caught here, so other failures reach the outer catch.
                                BitmapScaler.decodeScaledBitmap(context, uri, 640.0F, 480.0F, config).compress(format, 100, stream);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            } finally {
                                if (stream != null) {
                                    try {
                                        stream.close();
                                    } catch (IOException ignored) {
                                    }
                                }
                            }

                            // photoFile is pointed at the new path even when opening or writing
                            // the stream above failed.
                            fragment.photoFile = new File(outputPath);
                        }

                        // imageUri always follows photoFile, whether it was just replaced or kept
                        // from before.
                        fragment.imageUri = Uri.fromFile(fragment.photoFile);

                        try {
                            AppUtils appUtils = AppUtils.getInstance();
                            Context context = fragment.context;
                            Uri imageUri = fragment.imageUri;
                            appUtils.getClass();
                            // Loads the image as a rotated bitmap; on IOException the branch
                            // returns early, leaving the preview visible and pendingCapture still
                            // false, so a later run goes through this branch again.
                            fragment.capturedBitmap = AppUtils.loadRotatedBitmap(context, imageUri);
                        } catch (IOException e) {
                            e.printStackTrace();
                            return;
                        }

                        // The bitmap is stored in the SessionManager singleton and the image view
                        // reads it back from there, so both hold the same object.
                        SessionManager.getInstance().capturedImage = fragment.capturedBitmap;
                        fragment.binding.imageView.setImageBitmap(SessionManager.getInstance().capturedImage);
                        // Swaps the camera preview and overlay for the still image and shows the
                        // retry and confirm buttons.
                        fragment.binding.previewView.setVisibility(View.GONE);
                        fragment.binding.graphicOverlay.setVisibility(View.GONE);
                        fragment.binding.retryButton.setVisibility(View.VISIBLE);
                        fragment.binding.confirmButton.setVisibility(View.VISIBLE);
                        fragment.binding.imageView.setVisibility(View.VISIBLE);
                        // Marks the capture as handled so the guard above skips further runs.
                        fragment.pendingCapture = Boolean.TRUE;
                    }

                    return;
                }
                case 7:
                    ((x.c0_2.a_2) this.payload).a(((j1_2$b) this.target).this$0);
                    return;
                case 8: {
                    s1.g_2 view = (s1.g_2) this.target;
                    s1.f_2 request = (s1.f_2) this.payload;
                    ((androidx.camera.view.c_2) view).a(request);
                    return;
                }
                case 9: {
                    TransactionStatusFragment ctx = (TransactionStatusFragment) this.target;
                    Resource tx = (Resource) this.payload;
                    // getArguments() must be non-null here, and the transfer response data must be
                    // Parcelable or the cast fails.
                    ctx.getArguments().putParcelable("fundTransferResponse", (Parcelable) tx.getData());
                    TransactionStatusViewModel vm = ctx.viewModel;
                    FundTransferStepOneRequest ft = vm.ftStepOneRequest;
                    // Only one step-one request is stored: the fund transfer one takes precedence,
                    // and the UPI one is used only when it is null; if both are null, neither key
                    // is written.
                    if (ft != null) {
                        ctx.getArguments().putParcelable("ftStepOneRequest", ft);
                    } else {
                        PaymentRequest upi = vm.upiStepOneRequest;
                        if (upi != null) {
                            ctx.getArguments().putParcelable("upiStepOneRequest", upi);
                        }
                    }
                    // These keys go into the fragment's own arguments bundle, which is then passed
                    // whole to the dashboard fragment below.
                    ctx.getArguments().putString("callingFrom", ctx.viewModel.callingFrom);
                    ctx.getArguments().putParcelable("operators", ctx.operators);
                    ctx.getArguments().putBoolean("saving", ctx.isSaving);
                    ctx.getArguments().putString("description", ctx.description);
                    ctx.getArguments().putString("GoalName", ctx.goalName);
                    ctx.getArguments().putString("WithdrawalConfirmBSFragment", ctx.withdrawalConfirmFragment);
                    // Adds the dashboard fragment into R.id.frameLayoutMain, carrying the
                    // arguments filled in above.
                    UiHelper.getInstance().addFragment(ctx.context, DashboardMainFragment.newInstance(), "DashboardMainFragment", ctx.getArguments(), R.id.frameLayoutMain, 2, false);
                    return;
                }
                case 10: {
                    JobInfoSchedulerService svc = (JobInfoSchedulerService) this.target;
                    JobParameters params = (JobParameters) this.payload;
                    // Tells the JobService the job is done; false asks the scheduler not to
                    // reschedule it.
                    svc.jobFinished(params, false);
                    return;
                }
                case 11: {
                    db.q_2 lazySet = (db.q_2) this.target;
                    Provider provider = (Provider) this.payload;
                    // Locking the set keeps the null check on b and the add that follows as one
                    // step for other threads that lock the same object.
                    synchronized (lazySet) {
                        // While b is null the provider is queued in a unresolved; once b exists
                        // the provider is resolved at once with get() and its value is added.
                        if (lazySet.b == null) {
                            lazySet.a.add(provider);
                        } else {
                            lazySet.b.add(provider.get());
                        }
                    }
                    return;
                }
                case 12: {
                    Callable callable = (Callable) this.target;
                    eb.i_2.b_2 listener = (eb.i_2.b_2) this.payload;
                    try {
                        // The callable runs on the thread executing this runnable; a returned
                        // value goes to i, while an Exception from call, or from i itself, goes to
                        // j, and Errors go to the outer rethrow.
                        Object obj = callable.call();
                        ((i_2$a) listener).this$0.i(obj);
                    } catch (Exception e) {
                        ((i_2$a) listener).this$0.j(e);
                    }
                    return;
                }
                case 13: {
                    b_2$a cb = (b_2$a) this.target;
                    se.b_2 result = (se.b_2) this.payload;
                    com.journeyapps.barcodescanner.b_2 self = cb.this$0;
                    Activity activity = self.a;
                    String imagePath = null;
                    // A scan image is saved only when self.d is set; otherwise imagePath stays
                    // null and no image extra is added.
                    if (self.d) {
                        se.q_2 source = result.b;
                        se.l_2 imageSize = source.a;
                        Rect rect = new Rect(0, 0, imageSize.b, imageSize.c);
                        // Wraps the raw frame bytes with source.b as the image format and the
                        // size's width and height; null strides means default row strides.
                        YuvImage image = new YuvImage(imageSize.a, source.b, imageSize.b, imageSize.c, null);
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        // Full-frame JPEG at quality 90, then decoded with inSampleSize 2 so each
                        // side is halved, e.g. a 1280x720 frame becomes a 640x360 bitmap.
                        image.compressToJpeg(rect, 90, baos);
                        byte[] data = baos.toByteArray();
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inSampleSize = 2;
                        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
                        // A non-zero source.c rotates the bitmap by that many degrees into a new
                        // bitmap; zero keeps it as decoded.
                        int rotation = source.c;
                        if (rotation != 0) {
                            Matrix matrix = new Matrix();
                            matrix.postRotate(rotation);
                            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
                        }
                        try {
                            // The temp file gets a unique name with prefix "barcodeimage" in the
                            // activity cache; if creating or writing it throws IOException,
                            // imagePath is reset to null and the result is sent without an image.
                            File tmpFile = File.createTempFile("barcodeimage", ".jpg", activity.getCacheDir());
                            FileOutputStream os = new FileOutputStream(tmpFile);
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                            os.close();
                            imagePath = tmpFile.getAbsolutePath();
                        } catch (IOException e) {
                            e.toString();
                            imagePath = null;
                        }
                    }
                    Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                    // Text and format are always set; the extras below are added only when
                    // present.
                    intent.putExtra("SCAN_RESULT", result.a.getText());
                    Result rawResult = result.a;
                    intent.putExtra("SCAN_RESULT_FORMAT", rawResult.getBarcodeFormat().toString());
                    byte[] rawBytes = rawResult.getRawBytes();
                    // Raw bytes are attached only when non-null and non-empty.
                    if (rawBytes != null && rawBytes.length > 0) {
                        intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
                    }
                    Map meta = rawResult.getResultMetadata();
                    if (meta != null) {
                        // Each metadata entry is copied only if present, so a result without an
                        // orientation has no orientation extra.
                        if (meta.containsKey(ResultMetadataType.UPC_EAN_EXTENSION)) {
                            intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", meta.get(ResultMetadataType.UPC_EAN_EXTENSION).toString());
                        }
                        Number orient = (Number) meta.get(ResultMetadataType.ORIENTATION);
                        if (orient != null) {
                            intent.putExtra("SCAN_RESULT_ORIENTATION", orient.intValue());
                        }
                        String ecLevel = (String) meta.get(ResultMetadataType.ERROR_CORRECTION_LEVEL);
                        if (ecLevel != null) {
                            intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", ecLevel);
                        }
                        Iterable byteSegments = (Iterable) meta.get(ResultMetadataType.BYTE_SEGMENTS);
                        if (byteSegments != null) {
                            int i = 0;
                            // Byte segments get numbered keys starting at 0, e.g. two segments
                            // give SCAN_RESULT_BYTE_SEGMENTS_0 and SCAN_RESULT_BYTE_SEGMENTS_1.
                            for (byte[] segment : (Iterable<byte[]>) byteSegments) {
                                intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + i, segment);
                                i++;
                            }
                        }
                    }
                    if (imagePath != null) {
                        intent.putExtra("SCAN_RESULT_IMAGE_PATH", imagePath);
                    }
                    // The result is set before self.a() is called, so it is already in place when
                    // that call runs.
                    activity.setResult(Activity.RESULT_OK, intent);
                    self.a();
                    return;
                }
                case 14: {
                    AutoSaveGoalFragment ctx = (AutoSaveGoalFragment) this.target;
                    Resource tx = (Resource) this.payload;

                    Bundle bundle = new Bundle();
                    bundle.putParcelable("SavingRemoveAccountResponse", (Parcelable) tx.getData());
                    bundle.putParcelable("fundTransferResponse", (Parcelable) tx.getData());
                    bundle.putString("callingFrom", ctx.callingFrom);
                    bundle.putString("onGoalClickType", ctx.goalName);
                    // The response data must be a TransferTransaction with a non-null message, or
                    // this line throws and the outer catch rethrows it.
                    bundle.putString("string", ((TransferTransaction) tx.getData()).getMessage().getMessage());
                    // This second put replaces the callingFrom value written above, so the bundle
                    // carries "AdhocPaymentFragment" rather than ctx.callingFrom.
                    bundle.putString("callingFrom", "AdhocPaymentFragment");
                    UiHelper.getInstance().replaceFragment(ctx.context, ctx, SavingsStatusFragment.newInstance(), "SavingsStatusFragment", true, ctx.isVisible(), bundle);
                    return;
                }
                case 15: {
                    // Builds the same bundle as opcode 14 from an AdhocPaymentFragment; the
                    // response data again must be a TransferTransaction with a message, and
                    // callingFrom is again overwritten.
                    AdhocPaymentFragment ctx = (AdhocPaymentFragment) this.target;
                    Resource tx = (Resource) this.payload;

                    Bundle bundle = new Bundle();
                    bundle.putParcelable("SavingRemoveAccountResponse", (Parcelable) tx.getData());
                    bundle.putParcelable("fundTransferResponse", (Parcelable) tx.getData());
                    bundle.putString("callingFrom", ctx.callingFrom);
                    bundle.putString("onGoalClickType", ctx.goalName);
                    bundle.putString("string", ((TransferTransaction) tx.getData()).getMessage().getMessage());
                    bundle.putString("callingFrom", "AdhocPaymentFragment");
                    UiHelper.getInstance().replaceFragment(ctx.context, ctx, SavingsStatusFragment.newInstance(), "SavingsStatusFragment", true, ctx.isVisible(), bundle);
                    return;
                }
                case 16: {
                    TaskExecutor exec = (TaskExecutor) this.target;
                    Runnable cmd = (Runnable) this.payload;
                    // The command runs on this thread only while the executor's shutdown flag is
                    // false; after shutdown it is dropped silently.
                    if (!exec.shutdown.get()) {
                        cmd.run();
                    }
                    return;
                }
                case 17: {
                    SelectContactToSplitFragment fragment = (SelectContactToSplitFragment) this.target;
                    ArrayList contacts = (ArrayList) this.payload;
                    Cursor cursor = null;

                    try {
                        // This first query only checks that at least one phone row has an account
                        // type other than google; a null cursor counts as zero.
                        cursor = fragment.context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{"_id", "display_name", "data1", "account_type"}, "account_type <> 'google' ", (String[]) null, (String) null);
                        // With a count above zero the probe is closed and the table is re-queried
                        // with no projection or filter, so every phone row, google ones included,
                        // is read; with zero nothing is added, but the list is still sorted and
                        // merged.
                        if ((cursor != null ? cursor.getCount() : 0) > 0) {
                            cursor.close();
                            cursor = fragment.context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, (String[]) null, (String) null, (String[]) null, (String) null);

                            while (cursor.moveToNext()) {
                                String name = cursor.getString(cursor.getColumnIndex("display_name"));
                                String number = cursor.getString(cursor.getColumnIndex("data1"));
                                // Rows with no number are skipped.
                                if (number == null) {
                                    continue;
                                }
                                RequestMoneyItem item = new RequestMoneyItem();
                                item.setName(name);
                                // Whitespace and parentheses are removed, so "(555) 123 4567"
                                // becomes "5551234567"; dashes and plus signs are kept.
                                item.setMobileNo(number.replaceAll("[\\s()]+", ""));
                                contacts.add(item);
                            }

                            cursor.close();
                        }

                        // contacts is the payload list sorted in place, so the caller's list is
                        // reordered as well.
                        Collections.sort(contacts, new ItemComparator(4));
                        // the TreeSet drops entries its comparator sees as duplicates
                        TreeSet set = new TreeSet<>(new ItemComparator(4));
                        set.addAll(contacts);
                        // Distinct items are appended, not swapped in, so earlier contents of
                        // fragment.contacts remain and are not checked against the new ones.
                        fragment.contacts.addAll(new ArrayList(set));
                        // The follow-up action is posted to the suggestions view, so it runs on
                        // that view's UI thread after this loading finishes.
                        fragment.binding.rvSuggestions.post(new app.dispatch.PostedAction(fragment, 10));
                    } catch (Exception e) {
                        Logger logger = Logger.getInstance();
                        e.getMessage();
                        e.printStackTrace();
                    } finally {
                        // Closes the cursor only if an exception left it open; the normal path has
                        // already closed it.
                        if (cursor != null && !cursor.isClosed()) {
                            cursor.close();
                        }
                    }

                    return;
                }
                // Handles every opcode not matched above: the same contact load as opcode 17, but
                // for SelectContactFragment, with comparator argument 5, allContacts and posted
                // action 11.
                default: {
                    SelectContactFragment fragment = (SelectContactFragment) this.target;
                    ArrayList contacts = (ArrayList) this.payload;
                    Cursor cursor = null;

                    try {
                        cursor = fragment.context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{"_id", "display_name", "data1", "account_type"}, "account_type <> 'google' ", (String[]) null, (String) null);
                        if ((cursor != null ? cursor.getCount() : 0) > 0) {
                            cursor.close();
                            cursor = fragment.context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, (String[]) null, (String) null, (String[]) null, (String) null);

                            while (cursor.moveToNext()) {
                                String name = cursor.getString(cursor.getColumnIndex("display_name"));
                                String number = cursor.getString(cursor.getColumnIndex("data1"));
                                if (number == null) {
                                    continue;
                                }
                                RequestMoneyItem item = new RequestMoneyItem();
                                item.setName(name);
                                item.setMobileNo(number.replaceAll("[\\s()]+", ""));
                                contacts.add(item);
                            }

                            cursor.close();
                        }

                        // As in opcode 17, the caller's list is sorted in place before
                        // deduplication.
                        Collections.sort(contacts, new ItemComparator(5));
                        // the TreeSet drops entries its comparator sees as duplicates
                        TreeSet set = new TreeSet<>(new ItemComparator(5));
                        set.addAll(contacts);
                        // Appended as in opcode 17, so allContacts keeps its earlier entries.
                        fragment.allContacts.addAll(new ArrayList(set));
                        fragment.binding.rvSuggestions.post(new app.dispatch.PostedAction(fragment, 11));
                    } catch (Exception e) {
                        Logger logger = Logger.getInstance();
                        e.getMessage();
                        e.printStackTrace();
                    } finally {
                        if (cursor != null && !cursor.isClosed()) {
                            cursor.close();
                        }
                    }

                    return;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler, and the
            // original throwable, checked or not, propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so any Throwable is thrown as is, while the
     * compiler infers T as RuntimeException at the call site and requires no throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
