/*
 * Shows a bottom sheet where the user picks a date filter (one of five preset cutoffs, "All", or a
 * custom start/end range) and, in big-file mode, a minimum size from 0 to 500 MB on a seek bar.
 * The constructor seeds the state fields from the caller, and onCreateDialog inflates the layout,
 * paints the initial selection and wires every control. The click handlers then change those same
 * fields. The active mode is carried by two things together: whether the custom panel is visible,
 * and the preset and AllDate fields. OK and Reset both dismiss the sheet and report the result
 * through the FilterDate callback; Reset sets the callback's last flag to true.
 */
package com.garrenia.photosvideo.bottomsheet;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;

import com.garrenia.photosvideo.R;
import com.garrenia.photosvideo.databinding.DialogDateFilterBinding;
import com.garrenia.photosvideo.utils.AppConstants;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.card.MaterialCardView;

import java.util.Calendar;

public class FilterBottomSheet extends BottomSheetDialogFragment {
    /**
     * Set only by the argument constructor, so it stays null when the framework recreates the
     * fragment through the empty constructor, which onCreate checks.
     */
    Context context;
    DialogDateFilterBinding filterBinding;
    /**
     * Stored by reference, so the date-picker and reset handlers change the caller's Calendar
     * objects directly.
     */
    Calendar startCalendar, endCalendar;
    /**
     * CustomStartDate and CustomEndDate hold the committed custom range in epoch milliseconds.
     * Each preset field holds a cutoff when that preset is chosen and 0 otherwise. bytes is the
     * size threshold in bytes, a whole number of megabytes whenever the seek bar or Reset sets it.
     */
    long CustomStartDate, CustomEndDate, sixMonth, TwelveMonth, TwoYear, ThreeYear, MoreThreeYear, bytes;
    /**
     * -1 means "All" is not chosen; any other value (the code itself writes 0) means it is, and
     * that check wins over the presets both when painting and on OK.
     */
    int AllDate;
    FilterDate filterDate;
    /**
     * isCustom only decides the first highlight and whether the custom panel starts visible; after
     * that, OK reads the panel's visibility instead.
     */
    boolean isCustom, isFromBigFile;

    /**
     * Receives the chosen start and end, the raw preset and AllDate fields in the same order as
     * the constructor's parameters, the byte threshold, and whether the call came from Reset.
     */
    public interface FilterDate {
        void GetFilterDate(long startDate, long EndDate, boolean isCustom, long sixMonth, long twelveMonth, long TwoYear, long ThreeYear, long MoreThreeYear, int AllDate, long bytes, boolean isFromReset);
    }

    /**
     * Needed by the framework to recreate the fragment; every field stays at its default, so
     * context and both calendars are null on this path.
     */
    public FilterBottomSheet() {
    }

    /**
     * Both dates are copied into CustomStartDate and CustomEndDate here, and the calendars are
     * reset from these copies before each picker opens.
     */
    public FilterBottomSheet(Context mContext, FilterDate filterDate, Calendar startCalendar, Calendar endCalendar, boolean isCustom, long sixMonth, long TwelveMonth, long TwoYear, long ThreeYear, long MoreThreeYear, int AllDate, boolean isFromBigFile, long bytes) {
        this.context = mContext;
        this.filterDate = filterDate;
        this.startCalendar = startCalendar;
        this.endCalendar = endCalendar;
        this.isCustom = isCustom;
        this.sixMonth = sixMonth;
        this.isFromBigFile = isFromBigFile;
        this.bytes = bytes;
        this.TwelveMonth = TwelveMonth;
        this.TwoYear = TwoYear;
        this.ThreeYear = ThreeYear;
        this.MoreThreeYear = MoreThreeYear;
        this.AllDate = AllDate;
        CustomStartDate = startCalendar.getTimeInMillis();
        CustomEndDate = endCalendar.getTimeInMillis();
    }

    /**
     * Clamps the end so it is never before the start: with start 10 March and a picked end of 5
     * March, the end becomes 10 March and CustomEndDate follows. The label is refreshed on every
     * call, because onDateSet does not set it itself.
     */
    private void CheckEndDates() {
        if (endCalendar.getTimeInMillis() < startCalendar.getTimeInMillis()) {
            endCalendar.setTimeInMillis(startCalendar.getTimeInMillis());
            CustomEndDate = endCalendar.getTimeInMillis();
        }
        filterBinding.txtEndDate.setText(AppConstants.SIMPLE_DATE_FORMAT.format(endCalendar.getTimeInMillis()));
    }

    /**
     * Same as CheckEndDates for the start side: a start picked after the current end is pulled
     * back to the end, so the range can shrink to one day but never inverts.
     */
    private void CheckStartDates() {
        if (startCalendar.getTimeInMillis() > endCalendar.getTimeInMillis()) {
            startCalendar.setTimeInMillis(endCalendar.getTimeInMillis());
            CustomStartDate = startCalendar.getTimeInMillis();
        }
        filterBinding.txtStartDate.setText(AppConstants.SIMPLE_DATE_FORMAT.format(startCalendar.getTimeInMillis()));
    }

    /**
     * With isSelection true, paints the card white with font1 text; otherwise fills it font_blue
     * with white text.
     */
    private void setSelectionColor(CardView unSelectionCard, TextView unSelectionTxt, boolean isSelection) {
        if (isSelection) {
            unSelectionCard.setCardBackgroundColor(getResources().getColor(R.color.white));
            unSelectionTxt.setTextColor(getResources().getColor(R.color.font1));
        } else {
            unSelectionCard.setCardBackgroundColor(getResources().getColor(R.color.font_blue));
            unSelectionTxt.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Highlights the first card/text pair and resets the other six. With isSelection false the
     * first card gets a font_blue stroke (white when true), and its text is font1 either way. The
     * remaining cards all get a white stroke and font1 text. Callers pass the same fourteen views
     * in a different order, putting the chosen one first.
     */
    private void setSelectionsColor(MaterialCardView unSelectionCardCustom, TextView unSelectionTxtCustom, MaterialCardView unSelectionCardAll, TextView unSelectionTxtAll, MaterialCardView unSelectionCardSix, TextView unSelectionTxtSix, MaterialCardView unSelectionCardtwelve, TextView unSelectionTxttwelve, MaterialCardView unSelectionCardtwo, TextView unSelectionTxttwo, MaterialCardView unSelectionCardthree, TextView unSelectionTxtthree, MaterialCardView unSelectionCardMorethree, TextView unSelectionTxtMorethree, boolean isSelection) {
        if (isSelection) {
            unSelectionCardCustom.setStrokeColor(getResources().getColor(R.color.white));
            unSelectionTxtCustom.setTextColor(getResources().getColor(R.color.font1));
        } else {
            unSelectionCardCustom.setStrokeColor(getResources().getColor(R.color.font_blue));
            unSelectionTxtCustom.setTextColor(getResources().getColor(R.color.font1));
        }
        unSelectionCardAll.setStrokeColor(getResources().getColor(R.color.white));
        unSelectionTxtAll.setTextColor(getResources().getColor(R.color.font1));

        unSelectionCardSix.setStrokeColor(getResources().getColor(R.color.white));
        unSelectionTxtSix.setTextColor(getResources().getColor(R.color.font1));

        unSelectionCardtwelve.setStrokeColor(getResources().getColor(R.color.white));
        unSelectionTxttwelve.setTextColor(getResources().getColor(R.color.font1));

        unSelectionCardtwo.setStrokeColor(getResources().getColor(R.color.white));
        unSelectionTxttwo.setTextColor(getResources().getColor(R.color.font1));
        unSelectionCardthree.setStrokeColor(getResources().getColor(R.color.white));
        unSelectionTxtthree.setTextColor(getResources().getColor(R.color.font1));
        unSelectionCardMorethree.setStrokeColor(getResources().getColor(R.color.white));
        unSelectionTxtMorethree.setTextColor(getResources().getColor(R.color.font1));
    }

    /**
     * The long literal makes the multiplication long, so the seek bar's maximum of 500 gives
     * 524,288,000 without int overflow; 5 gives 5,242,880.
     */
    public long GetBytes(int MegaBytes) {
        return MegaBytes * 1048576L;
    }

    /**
     * Integer division truncates, so 5,500,000 bytes shows as 5 MB; values produced by GetBytes
     * convert back exactly.
     */
    public int GetMegaBytes() {
        return (int) (bytes / 1048576L);
    }

    /**
     * Walks the presets from sixMonth to MoreThreeYear, carrying forward the latest non-zero
     * value, so the last non-zero one in that order wins and 0 comes back when all are zero.
     * Example: sixMonth = A, TwoYear = B, the rest 0 gives B. The click handlers leave only one
     * non-zero, but the constructor can pass several.
     */
    public long GetSelectedStartDate() {
        long sixMonth1 = 0;
        if (sixMonth != 0) {
            sixMonth1 = sixMonth;
        }
        long TwelveMonth1 = sixMonth1;
        if (TwelveMonth != 0) {
            TwelveMonth1 = TwelveMonth;
        }
        long TwoYear1 = TwelveMonth1;
        if (TwoYear != 0) {
            TwoYear1 = TwoYear;
        }
        long ThreeYear1 = TwoYear1;
        if (ThreeYear != 0) {
            ThreeYear1 = ThreeYear;
        }
        long MoreThreeYear1 = ThreeYear1;
        if (MoreThreeYear != 0) {
            MoreThreeYear1 = MoreThreeYear;
        }
        return MoreThreeYear1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context == null marks a fragment rebuilt by the framework rather than made by the
        // argument constructor, since only that constructor sets it.
        DeleteDialog.closeIfRecreated(this, context == null);
    }

    @Override
    public BottomSheetDialog onCreateDialog(Bundle savedInstanceState) {
        // Built from the stored context rather than the fragment's own, so this depends on the
        // argument constructor having run.
        final BottomSheetDialog dialog = new BottomSheetDialog(context);
        filterBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_date_filter, null, false);
        dialog.setContentView(filterBinding.getRoot());
        dialog.setCancelable(true);
        // Size controls appear only in big-file mode. One seek bar step is one megabyte, from 0 to
        // 500, and the bar starts at the passed-in threshold.
        if (isFromBigFile) {
            filterBinding.llSize.setVisibility(View.VISIBLE);
            filterBinding.seekbar.setMax(500);
            filterBinding.seekbar.setProgress(GetMegaBytes());
            filterBinding.txtSize.setText("File Size" + " : >" + GetMegaBytes() + " " + "MB");
        }
        filterBinding.txtStartDate.setText(AppConstants.SIMPLE_DATE_FORMAT.format(startCalendar.getTimeInMillis()));
        filterBinding.txtEndDate.setText(AppConstants.SIMPLE_DATE_FORMAT.format(endCalendar.getTimeInMillis()));

        // In the preset branch, each matching check repaints every card, so when several fields
        // are set the last matching one wins. AllDate is checked last, so a value other than -1
        // overrides any preset. If nothing matches, no card is repainted and the layout's own
        // colors remain.
        if (isCustom) {
            setSelectionsColor(
                    filterBinding.cardCustom, filterBinding.txtCustom, filterBinding.cardAll, filterBinding.txtAll, filterBinding.cardSix, filterBinding.txtSix, filterBinding.cardTwelve, filterBinding.txtTwelve, filterBinding.cardTwo, filterBinding.txtTwo, filterBinding.cardThree, filterBinding.txtThree, filterBinding.cardMoreThree, filterBinding.txtMoreThree, false);
            filterBinding.llCustom.setVisibility(View.VISIBLE);
        } else {
            if (sixMonth != 0) {
                setSelectionsColor(filterBinding.cardSix, filterBinding.txtSix, filterBinding.cardAll, filterBinding.txtAll, filterBinding.cardCustom, filterBinding.txtCustom, filterBinding.cardTwelve, filterBinding.txtTwelve, filterBinding.cardTwo, filterBinding.txtTwo, filterBinding.cardThree, filterBinding.txtThree, filterBinding.cardMoreThree, filterBinding.txtMoreThree, false);
            }
            if (TwelveMonth != 0) {
                setSelectionsColor(filterBinding.cardTwelve, filterBinding.txtTwelve, filterBinding.cardAll, filterBinding.txtAll, filterBinding.cardCustom, filterBinding.txtCustom, filterBinding.cardSix, filterBinding.txtSix, filterBinding.cardTwo, filterBinding.txtTwo, filterBinding.cardThree, filterBinding.txtThree, filterBinding.cardMoreThree, filterBinding.txtMoreThree, false);
            }
            if (TwoYear != 0) {
                setSelectionsColor(filterBinding.cardTwo, filterBinding.txtTwo, filterBinding.cardAll, filterBinding.txtAll, filterBinding.cardCustom, filterBinding.txtCustom, filterBinding.cardSix, filterBinding.txtSix, filterBinding.cardTwelve, filterBinding.txtTwelve, filterBinding.cardThree, filterBinding.txtThree, filterBinding.cardMoreThree, filterBinding.txtMoreThree, false);
            }
            if (ThreeYear != 0) {
                setSelectionsColor(filterBinding.cardThree, filterBinding.txtThree, filterBinding.cardAll, filterBinding.txtAll, filterBinding.cardCustom, filterBinding.txtCustom, filterBinding.cardSix, filterBinding.txtSix, filterBinding.cardTwelve, filterBinding.txtTwelve, filterBinding.cardTwo, filterBinding.txtTwo, filterBinding.cardMoreThree, filterBinding.txtMoreThree, false);
            }

            if (MoreThreeYear != 0) {
                setSelectionsColor(filterBinding.cardMoreThree, filterBinding.txtMoreThree, filterBinding.cardAll, filterBinding.txtAll, filterBinding.cardCustom, filterBinding.txtCustom, filterBinding.cardSix, filterBinding.txtSix, filterBinding.cardTwelve, filterBinding.txtTwelve, filterBinding.cardTwo, filterBinding.txtTwo, filterBinding.cardThree, filterBinding.txtThree, false);
            }
            if (AllDate != -1) {
                setSelectionsColor(filterBinding.cardAll, filterBinding.txtAll, filterBinding.cardCustom, filterBinding.txtCustom, filterBinding.cardSix, filterBinding.txtSix, filterBinding.cardTwelve, filterBinding.txtTwelve, filterBinding.cardTwo, filterBinding.txtTwo, filterBinding.cardThree, filterBinding.txtThree, filterBinding.cardMoreThree, filterBinding.txtMoreThree, false);
            }
        }
        // Attached after setProgress above, so the initial position does not rewrite bytes. Every
        // later change, from the user or from code, turns the megabyte step back into bytes and
        // refreshes the label.
        filterBinding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                bytes = GetBytes(progress);
                filterBinding.txtSize.setText("File Size" + " : >" + GetMegaBytes() + " " + "MB");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Each preset click stores its cutoff and zeroes the other presets and "All" (-1). This
        // keeps GetSelectedStartDate pointing at the clicked preset.
        filterBinding.cardSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the custom panel is what takes OK out of custom mode, because OK reads
                // the panel's visibility rather than a flag.
                filterBinding.llCustom.setVisibility(View.GONE);
                sixMonth = AppConstants.GetSixMonth();
                setSelectionsColor(
                        filterBinding.cardSix, filterBinding.txtSix, filterBinding.cardAll, filterBinding.txtAll, filterBinding.cardCustom, filterBinding.txtCustom, filterBinding.cardTwelve, filterBinding.txtTwelve, filterBinding.cardTwo, filterBinding.txtTwo, filterBinding.cardThree, filterBinding.txtThree, filterBinding.cardMoreThree, filterBinding.txtMoreThree, false);
                AllDate = -1;
                MoreThreeYear = 0;
                ThreeYear = 0;
                TwoYear = 0;
                TwelveMonth = 0;
            }
        });
        filterBinding.cardTwelve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterBinding.llCustom.setVisibility(View.GONE);
                TwelveMonth = AppConstants.GetTwelveMonth();
                setSelectionsColor(
                        filterBinding.cardTwelve, filterBinding.txtTwelve, filterBinding.cardAll, filterBinding.txtAll, filterBinding.cardCustom, filterBinding.txtCustom, filterBinding.cardSix, filterBinding.txtSix, filterBinding.cardTwo, filterBinding.txtTwo, filterBinding.cardThree, filterBinding.txtThree, filterBinding.cardMoreThree, filterBinding.txtMoreThree, false);
                AllDate = -1;
                MoreThreeYear = 0;
                ThreeYear = 0;
                TwoYear = 0;
                sixMonth = 0;
            }
        });
        filterBinding.cardTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterBinding.llCustom.setVisibility(View.GONE);
                TwoYear = AppConstants.GetTwoYear();
                setSelectionsColor(
                        filterBinding.cardTwo, filterBinding.txtTwo, filterBinding.cardAll, filterBinding.txtAll, filterBinding.cardCustom, filterBinding.txtCustom, filterBinding.cardSix, filterBinding.txtSix, filterBinding.cardTwelve, filterBinding.txtTwelve, filterBinding.cardThree, filterBinding.txtThree, filterBinding.cardMoreThree, filterBinding.txtMoreThree, false);
                AllDate = -1;
                MoreThreeYear = 0;
                ThreeYear = 0;
                TwelveMonth = 0;
                sixMonth = 0;
            }
        });
        filterBinding.cardThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterBinding.llCustom.setVisibility(View.GONE);
                ThreeYear = AppConstants.GetThreeYear();
                setSelectionsColor(
                        filterBinding.cardThree, filterBinding.txtThree, filterBinding.cardAll, filterBinding.txtAll, filterBinding.cardCustom, filterBinding.txtCustom, filterBinding.cardSix, filterBinding.txtSix, filterBinding.cardTwelve, filterBinding.txtTwelve, filterBinding.cardTwo, filterBinding.txtTwo, filterBinding.cardMoreThree, filterBinding.txtMoreThree, false);
                AllDate = -1;
                MoreThreeYear = 0;
                TwoYear = 0;
                TwelveMonth = 0;
                sixMonth = 0;
            }
        });
        filterBinding.cardMoreThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterBinding.llCustom.setVisibility(View.GONE);
                // Stores its cutoff in MoreThreeYear, the last field GetSelectedStartDate checks,
                // so it wins there even if another field were non-zero.
                MoreThreeYear = AppConstants.GetThreeYear();
                setSelectionsColor(
                        filterBinding.cardMoreThree, filterBinding.txtMoreThree, filterBinding.cardAll, filterBinding.txtAll, filterBinding.cardCustom, filterBinding.txtCustom, filterBinding.cardSix, filterBinding.txtSix, filterBinding.cardTwelve, filterBinding.txtTwelve, filterBinding.cardTwo, filterBinding.txtTwo, filterBinding.cardThree, filterBinding.txtThree, false);
                AllDate = -1;
                ThreeYear = 0;
                TwoYear = 0;
                TwelveMonth = 0;
                sixMonth = 0;
            }
        });


        filterBinding.cardAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterBinding.llCustom.setVisibility(View.GONE);
                setSelectionsColor(filterBinding.cardAll, filterBinding.txtAll, filterBinding.cardCustom, filterBinding.txtCustom, filterBinding.cardSix, filterBinding.txtSix, filterBinding.cardTwelve, filterBinding.txtTwelve, filterBinding.cardTwo, filterBinding.txtTwo, filterBinding.cardThree, filterBinding.txtThree, filterBinding.cardMoreThree, filterBinding.txtMoreThree, false);
                // 0 selects "All"; with every preset zeroed, OK then sends 0 as the start date.
                AllDate = 0;
                MoreThreeYear = 0;
                ThreeYear = 0;
                TwoYear = 0;
                TwelveMonth = 0;
                sixMonth = 0;
            }
        });
        // Only shows the panel and moves the highlight. The preset and AllDate fields keep their
        // values; while the panel is visible, OK passes them through but does not use them to
        // choose the range.
        filterBinding.cardCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterBinding.llCustom.setVisibility(View.VISIBLE);
                setSelectionsColor(
                        filterBinding.cardCustom, filterBinding.txtCustom, filterBinding.cardAll, filterBinding.txtAll, filterBinding.cardSix, filterBinding.txtSix, filterBinding.cardTwelve, filterBinding.txtTwelve, filterBinding.cardTwo, filterBinding.txtTwo, filterBinding.cardThree, filterBinding.txtThree, filterBinding.cardMoreThree, filterBinding.txtMoreThree, false);
            }
        });
        filterBinding.cardStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the calendar to the last committed start so the picker opens on that
                // date.
                startCalendar.setTimeInMillis(CustomStartDate);

                new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are 0-based like Calendar.MONTH, so the values pass
                        // straight through; hour, minute and second go to midnight of the picked
                        // day.
                        startCalendar.set(Calendar.YEAR, year);
                        startCalendar.set(Calendar.MONTH, month);
                        startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        startCalendar.set(Calendar.HOUR_OF_DAY, 0);
                        startCalendar.set(Calendar.MINUTE, 0);
                        startCalendar.set(Calendar.SECOND, 0);
                        // Recorded before the clamp; CheckStartDates overwrites it only when the
                        // pick lands after the end date.
                        CustomStartDate = startCalendar.getTimeInMillis();
                        CheckStartDates();
                    }

                }, startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH),
                        startCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        filterBinding.cardEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker on the last committed end date, as the start-date handler does
                // for the start.
                endCalendar.setTimeInMillis(CustomEndDate);
                new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        endCalendar.set(Calendar.YEAR, year);
                        endCalendar.set(Calendar.MONTH, month);
                        endCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        endCalendar.set(Calendar.HOUR_OF_DAY, 0);
                        endCalendar.set(Calendar.MINUTE, 0);
                        endCalendar.set(Calendar.SECOND, 0);
                        // Recorded before the clamp; CheckEndDates overwrites it only when the
                        // pick lands before the start date.
                        CustomEndDate = endCalendar.getTimeInMillis();
                        CheckEndDates();
                    }

                }, endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH),
                        endCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        filterBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        filterBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then reports one of three cases, checked in order. A visible
                // custom panel sends the custom range with isCustom true. Otherwise an AllDate
                // other than -1 sends start 0. Otherwise the start is the preset value from
                // GetSelectedStartDate. Every case sends CustomEndDate as the end, presets
                // included.
                dialog.dismiss();
                if (filterBinding.llCustom.getVisibility() == View.VISIBLE) {
                    filterDate.GetFilterDate(CustomStartDate, CustomEndDate, true, sixMonth, TwelveMonth, TwoYear, ThreeYear, MoreThreeYear, AllDate, bytes, false);
                } else {
                    if (AllDate != -1) {
                        filterDate.GetFilterDate(0, CustomEndDate, false, sixMonth, TwelveMonth, TwoYear, ThreeYear, MoreThreeYear, AllDate, bytes, false);
                    } else {
                        long startDate = GetSelectedStartDate();
                        filterDate.GetFilterDate(startDate, CustomEndDate, false, sixMonth, TwelveMonth, TwoYear, ThreeYear, MoreThreeYear, AllDate, bytes, false);
                    }
                }

            }
        });
        filterBinding.btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                filterBinding.llCustom.setVisibility(View.GONE);
                setSelectionsColor(filterBinding.cardAll, filterBinding.txtAll, filterBinding.cardCustom, filterBinding.txtCustom, filterBinding.cardSix, filterBinding.txtSix, filterBinding.cardTwelve, filterBinding.txtTwelve, filterBinding.cardTwo, filterBinding.txtTwo, filterBinding.cardThree, filterBinding.txtThree, filterBinding.cardMoreThree, filterBinding.txtMoreThree, false);
                AllDate = 0;
                MoreThreeYear = 0;
                ThreeYear = 0;
                TwoYear = 0;
                TwelveMonth = 0;
                sixMonth = 0;
                // Both ends get the same value from AppConstants.GetOnlyDate for the current time,
                // and the calendars are then synced to match these copies.
                CustomStartDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
                CustomEndDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
                startCalendar.setTimeInMillis(CustomStartDate);
                endCalendar.setTimeInMillis(CustomEndDate);
                // The reset threshold is 5 MB, which is 5,242,880 bytes, in every mode.
                bytes = GetBytes(5);
                // Same shape as OK's "All" case but with isFromReset true, so the receiver can
                // tell a reset from a normal confirm.
                filterDate.GetFilterDate(0, CustomEndDate, false, sixMonth, TwelveMonth, TwoYear, ThreeYear, MoreThreeYear, AllDate, bytes, true);

            }
        });
        return dialog;
    }
}
