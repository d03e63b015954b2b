/*
 * Prints formatted documents (tickets, orders, shift balances, vouchers, cash movements, test
 * pages) or opens a cash drawer on one configured printer. print() first calls setPrintFormat to
 * fill the text lines, copy count, cut flag and, for tickets, the invoice URL; only when that
 * callback fires does it choose a route by printer type. The routes are a raw socket or ESC/POS
 * stream for IP printers, the device's built-in printer API, or the shared print service helper.
 * Each route returns an int code through LoadDataHelper.withCallback to onPostPrint, which shows a
 * toast and may start a follow-up job on a new instance.
 */
package com.dalrodor.nsposventa.services;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.widget.Toast;

import com.github.anastaciocintra.escpos.EscPos;
import com.github.anastaciocintra.escpos.EscPosConst;
import com.github.anastaciocintra.escpos.image.BitImageWrapper;
import com.github.anastaciocintra.escpos.image.BitonalOrderedDither;
import com.github.anastaciocintra.escpos.image.EscPosImage;
import com.github.anastaciocintra.output.TcpIpOutputStream;
import com.minipos.device.CashDrawer;
import com.minipos.device.Printer;
import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.entities.PrinterModel;
import com.dalrodor.nsposventa.entities.devices.EPrintMethod;
import com.dalrodor.nsposventa.enums.EPrinterAutoCutType;
import com.dalrodor.nsposventa.enums.PrintFormat;
import com.dalrodor.nsposventa.enums.PrintServiceFunctions;
import com.dalrodor.nsposventa.enums.TicketFormat;
import com.dalrodor.nsposventa.helpers.PrintFormatHelper;
import com.dalrodor.nsposventa.helpers.PrintServerHelper;
import com.dalrodor.nsposventa.interfaces.IDatabaseOperationListener;
import com.dalrodor.nsposventa.utils.AppPreferences;
import com.dalrodor.nsposventa.utils.CoffeeImageAndroidImpl;
import com.dalrodor.nsposventa.utils.FormatTextUtility;
import com.dalrodor.nsposventa.utils.LoadDataHelper;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;

import timber.log.Timber;

/**
 * Holds the state of one print job; follow-up jobs get new instances, so fields are never reset
 * between jobs.
 */
public class PrintIpService {
	private final Context context;
	private final PrinterModel printer;
	private PrintFormat printType;
	/**
	 * Passed to the voucher and cash movement formats, copied to chained jobs, and when true it
	 * stops the cash drawer from opening after a ticket.
	 */
	public boolean isReprint;
	/**
	 * Set by setPrintFormat; the default branch sets 0, which makes every copy loop below print
	 * nothing.
	 */
	private int copies;
	/**
	 * Raster width cap in dots used by genBitmapCode; 576 dots are 72 bytes per row.
	 */
	public static final int MAX_BIT_WIDTH = 576;
	private static byte[] CMD_LINE_FEED = new byte[]{0x0A};
	/**
	 * ESC @, which resets the printer before the EC_LINE route writes text.
	 */
	private static byte[] CMD_INIT = {0x1B, 0x40};
	/**
	 * ESC a 1, which centers everything the EC_LINE route prints after it.
	 */
	private static byte[] CMD_ALIGN_CENTER = {0x1B, 0x61, 0x01};
	private static byte[] CMD_FEED_AND_CUT = {0x0A, 0x0A, 0x0A, 0x0A, 0x1D, 0x56, 0x01};
	/**
	 * Filled by the format helper; ipPrintGraphic may remove trailing blank entries from it in
	 * place.
	 */
	private List<String> listTextPrint;
	private boolean printAutoCut;
	/**
	 * Only the constructor that takes it sets this; it is read by onPostPrint for ORDER jobs.
	 */
	private boolean printTicketAfter;
	private final boolean printInvoiceQRCode;

	private CompositeDisposable mCompositeDisposable;
	private String printId;
	/**
	 * Only filled for TICKET jobs; when not empty it enables the footer and, with
	 * printInvoiceQRCode, the QR image.
	 */
	private String invoiceUrl;
	/**
	 * False for the first voucher job; the chained copy sets it true so it does not chain again.
	 */
	private boolean isCustomerCopy;

	/**
	 * Every constructor reads the print_invoice_qr_code preference, which defaults to true when
	 * unset.
	 */
	public PrintIpService(Context context, PrinterModel printer, PrintFormat printType) {
		this.context = context;
		this.printer = printer;
		this.printType = printType;
		this.printInvoiceQRCode = AppPreferences.getBoolean(context, "print_invoice_qr_code", true);
	}

	public PrintIpService(Context context, PrinterModel printer, PrintFormat printType, String printId) {
		this.context = context;
		this.printer = printer;
		this.printType = printType;
		this.printId = printId;
		this.printInvoiceQRCode = AppPreferences.getBoolean(context, "print_invoice_qr_code", true);
	}

	public PrintIpService(Context context, PrinterModel printer, PrintFormat printType, String printId, CompositeDisposable mCompositeDisposable) {
		this.context = context;
		this.printer = printer;
		this.printType = printType;
		this.printId = printId;
		this.mCompositeDisposable = mCompositeDisposable;
		this.printInvoiceQRCode = AppPreferences.getBoolean(context, "print_invoice_qr_code", true);
	}

	public PrintIpService(Context context, PrinterModel printer, PrintFormat printType, String printId, boolean printTicketAfter) {
		this.context = context;
		this.printer = printer;
		this.printType = printType;
		this.printTicketAfter = printTicketAfter;
		this.printId = printId;
		this.printInvoiceQRCode = AppPreferences.getBoolean(context, "print_invoice_qr_code", true);
	}

	/**
	 * A new PrintFormatHelper is built for each call from the printer's paper size, and every
	 * field the routes read is only ready inside the setPrintFormat callback.
	 */
	public void print() {
		printHelper = new PrintFormatHelper(context, printer.PaperSize);
		setPrintFormat(item -> {
			String footer = "";
			// The centered app footer is only prepared when an invoice URL exists, because the QR
			// routes print it again after the image.
			if (!FormatTextUtility.isNullOrEmpty(invoiceUrl)) {
				footer = printHelper.stringFromList(printHelper.formatCenter(context.getString(R.string.app_footer)));
			}
			switch (printer.Type) {
			case IP:
				// Each route copies footer into its own local because the lambdas below need an
				// effectively final value.
				String finalFooter = footer;
				LoadDataHelper.withCallback(Single.fromCallable(() -> sendToPrintIp(finalFooter)), this::onPostPrint);
				break;
			case INTERNAL:
				// Brand EC_LINE prints through the device's own printer API; PrinterID EC_LINE
				// goes through the print service, where a cash drawer job sends the open-drawer
				// function instead of text.
				if (printer.Brand.equals("EC_LINE")) {
					String finalFooter3 = footer;
					LoadDataHelper.withCallback(Single.fromCallable(() -> sendToECLinePosPrinter(finalFooter3)), this::onPostPrint);
				} else if (printer.PrinterID.equals("EC_LINE")) {
					if (printType == PrintFormat.CASH_DRAWER) {
						LoadDataHelper.withCallback(Single.fromCallable(() -> PrintServerHelper.sendFunctionPrintService(PrintServiceFunctions.OPEN_CASH_DRAWER,
								printer.Brand, printer.Model, "")), this::onPostPrint);
					} else {
						String finalFooter2 = footer;
						LoadDataHelper.withCallback(Single.fromCallable(() -> PrintServerHelper.getInstance(context).sendDataPrintService(printHelper.stringFromList(listTextPrint), copies,
								printer.Brand, printer.Model, invoiceUrl, finalFooter2, printer.Address)), this::onPostPrint);
					}
				} else {
					// still hands the text to the print service, as the USB case does
					String finalFooter4 = footer;
					LoadDataHelper.withCallback(Single.fromCallable(() -> PrintServerHelper.getInstance(context).sendDataPrintService(printHelper.stringFromList(listTextPrint), copies,
							printer.Brand, printer.Model, invoiceUrl, finalFooter4, printer.Address)), this::onPostPrint);
				}
				break;
			case BLUETOOTH:
				// Bluetooth drawer jobs send the printer's drawer codes; text jobs also pass the
				// cut type chosen for this printer and format.
				if (printType == PrintFormat.CASH_DRAWER) {
					LoadDataHelper.withCallback(Single.fromCallable(() ->
									PrintServerHelper.openCashDrawer(PrintServiceFunctions.OPEN_CASH_DRAWER, printer.Brand, printer.Model, printer.Address, printer.getCashDrawerCommandsCodes())),
							this::onPostPrint);
				} else {
					String finalFooter1 = footer;
					LoadDataHelper.withCallback(Single.fromCallable(() ->
							PrintServerHelper.getInstance(context).sendDataPrintService(
									printHelper.stringFromList(listTextPrint),
									copies,
									printer.Brand,
									printer.Model,
									invoiceUrl,
									finalFooter1,
									printer.Address,
									EPrinterAutoCutType.getAutoCut(printer, printType)
							)), this::onPostPrint);
				}
				break;
			case USB:
				String finalFooter2 = footer;
				LoadDataHelper.withCallback(Single.fromCallable(() -> PrintServerHelper.getInstance(context).sendDataPrintService(printHelper.stringFromList(listTextPrint), copies,
						printer.Brand, printer.Model, invoiceUrl, finalFooter2, printer.Address)), this::onPostPrint);
				break;
			// Any other printer type reports 0, which shows the error toast.
			default:
				onPostPrint(0);
				break;
			}
		});
	}

	/**
	 * Result codes are -1 for missing address or text, 0 for a failed send and 1 for success; only
	 * TEST and ORDER react to success.
	 */
	public void onPostPrint(int result) {
		boolean orderPrinted = false;
		if (result == -1) {
			Toast.makeText(context, context.getString(R.string.printer_no_connection), Toast.LENGTH_SHORT).show();
		} else if (result == 0) {
			Toast.makeText(context, context.getString(R.string.printer_error) + printer.Name, Toast.LENGTH_SHORT).show();
		} else if (result == 1) {
			if (printType == PrintFormat.TEST) {
				Toast.makeText(context, context.getString(R.string.printer_test_send) + " " + printer.Name, Toast.LENGTH_SHORT).show();
			} else if (printType == PrintFormat.ORDER) {
				orderPrinted = true;
			}
		}
		// The ticket follows a printed order after 1000 ms on a new instance with the same
		// printId; new Handler() binds to the calling thread's looper, so this must run on a
		// looper thread.
		if (printType == PrintFormat.ORDER && printTicketAfter && orderPrinted) {
			new Handler().postDelayed(() -> {
				PrintIpService printIpService = new PrintIpService(context, printer, PrintFormat.TICKET, printId);
				printIpService.isReprint = isReprint;
				printIpService.print();
			}, 1000);
		}

		// Every first voucher job schedules a customer copy 1000 ms later, whatever the result.
		if (printType == PrintFormat.VOUCHER && !isCustomerCopy) {
			new Handler().postDelayed(() -> {
				PrintIpService printVoucher = new PrintIpService(context, printer, PrintFormat.VOUCHER, printId);
				printVoucher.isCustomerCopy = true;
				printVoucher.isReprint = isReprint;
				printVoucher.print();
			}, 1000);
		}

		// After a ticket that is not a reprint, the drawer opens 500 ms later if the printer has
		// one, without checking the result.
		if (printType == PrintFormat.TICKET && !isReprint && printer.HasCashDrawer) {
			new Handler().postDelayed(() -> {
				PrintIpService printIpService2 = new PrintIpService(context, printer, PrintFormat.CASH_DRAWER);
				printIpService2.print();
			}, 500);
		}
	}

	private PrintFormatHelper printHelper;
	/**
	 * Each branch sets printAutoCut and copies, then calls callback once listTextPrint is ready;
	 * TEST and the default call it at once, the others after the helper's asynchronous load.
	 * Formats without a branch, such as CASH_DRAWER, leave listTextPrint unchanged.
	 */
	private void setPrintFormat(IDatabaseOperationListener callback) {
		switch (printType) {
		case TEST:
			printAutoCut = true;
			copies = 1;
			listTextPrint = printHelper.getTestFormat(printer.Name);
			if (callback != null) {
				callback.onComplete(null);
			}
			break;
		case TICKET:
			printAutoCut = printer.IsAutoCutInvoice;
			copies = printer.InvoiceCopies;
			LoadDataHelper.withCallback(
					LoadDataHelper.getAutoInvoiceUrl(context), invoiceUrl -> {
						this.invoiceUrl = invoiceUrl;
						// Preference TICKETFORMAT equal to 1 selects the detailed layout; any
						// other value, including the default 0, selects the normal one.
						printHelper.getTicketPrintFormat(AppPreferences.getInt(context, "TICKETFORMAT", 0) == 1 ?
										TicketFormat.DETAIL : TicketFormat.NORMAL, printId, printer.Caption,
								listTextPrint -> {
									this.listTextPrint = listTextPrint;
									if (callback != null) {
										callback.onComplete(null);
									}
								});
					});
			break;
		case ORDER:
			printAutoCut = printer.IsAutoCutOrder;
			copies = printer.OrderCopies;
			printHelper.getOrderPrintFormat(printId, listTextPrint -> {
				this.listTextPrint = listTextPrint;
				if (callback != null) {
					callback.onComplete(null);
				}
			});
			break;
		case SHIFT_BALANCE:
			printAutoCut = printer.IsAutoCutShiftBalance;
			copies = printer.ShiftBalanceCopies;
			printHelper.getShiftBalancePrintFormat(printId, listTextPrint -> {
				this.listTextPrint = listTextPrint;
				if (callback != null) {
					callback.onComplete(null);
				}
			});
			break;
		case VOUCHER:
			printAutoCut = true;
			copies = 1;
			printHelper.getVoucherFormat(printId, isCustomerCopy, isReprint, listTextPrint -> {
				this.listTextPrint = listTextPrint;
				if (callback != null) {
					callback.onComplete(null);
				}
			});
			break;
		case CASH_MOVEMENT:
			printAutoCut = printer.IsAutoCutCashMovement;
			copies = printer.CashMovementCopies;
			printHelper.getCashMovementFormat(printId, isReprint, listTextPrint -> {
				this.listTextPrint = listTextPrint;
				if (callback != null) {
					callback.onComplete(null);
				}
			});
			break;
		default:
			printAutoCut = false;
			copies = 0;
			if (callback != null) {
				callback.onComplete(null);
			}
			break;
		}
	}

	/**
	 * Returns -1 without connecting when the printer or its address is missing, or when a
	 * non-drawer job has no text; REGULAR printers get plain text, all other methods the ESC/POS
	 * route.
	 */
	private int sendToPrintIp(String footer) {
		if (printer != null
				&& !FormatTextUtility.isNullOrEmpty(printer.Address)
				&& (printType == PrintFormat.CASH_DRAWER || listTextPrint != null)) {
			if (printer.PrintMethod == EPrintMethod.REGULAR) {
				return ipPrintRegular();
			} else {
				return ipPrintGraphic(footer);
			}
		} else {
			return -1;
		}
	}

	/**
	 * Connect waits at most 1000 ms and reads at most 5000 ms; any exception is logged and yields
	 * 0, and finally closes the stream and socket.
	 */
	private int ipPrintRegular() {
		Socket socket = null;
		OutputStream outputStream = null;

		try {
			socket = new Socket();
			socket.connect(new InetSocketAddress(printer.Address, printer.Port), 1000);
			socket.setSoTimeout(5000);
			outputStream = socket.getOutputStream();

			if (printType == PrintFormat.CASH_DRAWER) {
				char[] cashDrawerCodes = printer.getCashDrawerCommandsPrint();
				if (cashDrawerCodes != null) {
					for (char cashDrawerCode : cashDrawerCodes) {
						// Each char is cast to byte, so only its low 8 bits are sent.
						outputStream.write((byte) cashDrawerCode);
					}

					outputStream.flush();
				}
			} else {
				// This local shadows the printer field, which is why the cut command below is read
				// through this.printer.
				PrintWriter printer = new PrintWriter(outputStream);

				for (int i = 0; i < copies; i++) {
					for (String textToPrint : listTextPrint) {
						printer.println(textToPrint);
					}

					if (printAutoCut) {
						char[] autoCutCodes = this.printer.getAutoCutCommand();
						if (autoCutCodes != null) {
							printer.print(autoCutCodes);
						}
					}
					printer.flush();
					// The 500 ms pause separates copies; with copies 3 a job waits about 1.5 s in
					// total.
					Thread.sleep(500);
				}
				printer.close();
			}

			return 1;
		} catch (Exception e) {
			Timber.e(e);
		} finally {
			if (outputStream != null) {
				try {
					outputStream.close();
				} catch (IOException e) {
					Timber.e(e);
				}
			}

			if (socket != null) {
				try {
					socket.close();
				} catch (IOException e) {
					Timber.e(e);
				}
			}
		}

		return 0;
	}

	/**
	 * Writes through the escpos library over TCP to the same address and port; returns 1 on
	 * success and 0 after logging any exception.
	 */
	private int ipPrintGraphic(String footer) {
		Bitmap qrcodeBitmap = null;
		TcpIpOutputStream tcpIpOutputStream = null;
		EscPos escpos = null;
		try {
			tcpIpOutputStream = new TcpIpOutputStream(printer.Address, printer.Port);
			escpos = new EscPos(tcpIpOutputStream);

			if (printType == PrintFormat.CASH_DRAWER) {
				char[] cashDrawerCodes = printer.getCashDrawerCommandsPrint();
				if (cashDrawerCodes != null) {
					for (char cashDrawerCode : cashDrawerCodes) {
						escpos.write((byte) cashDrawerCode);
					}

					escpos.flush();
				}
			} else {
				if (!FormatTextUtility.isNullOrEmpty(invoiceUrl) && printInvoiceQRCode) {
					qrcodeBitmap = printHelper.generateImage(printHelper.createQRCode(invoiceUrl));
				}

				String appFooter = context.getString(R.string.app_footer);

				if (qrcodeBitmap != null) {
					// Trailing blank lines are dropped so the QR image follows the last text line;
					// the loop stops at the first non-blank line from the end.
					int index = listTextPrint.size() - 1;

					boolean flag = true;
					while (flag) {
						String text = listTextPrint.get(index);
						if (text.trim().equals("")) {
							listTextPrint.remove(index);
							index--;
						} else {
							flag = false;
						}
					}
				}

				for (int i = 0; i < copies; i++) {
					for (String textToPrint : listTextPrint) {
						// With a QR image, lines containing the app footer are skipped because the
						// footer is printed again below the image.
						if (qrcodeBitmap == null || ((qrcodeBitmap != null && !textToPrint.contains(appFooter)))) {
							escpos.writeLF(textToPrint);
						}
					}

					if (qrcodeBitmap != null) {
						escpos.flush();

						BitmapFactory.Options options = new BitmapFactory.Options();
						options.inScaled = false;

						BitImageWrapper imageWrapper = new BitImageWrapper();
						imageWrapper.setJustification(EscPosConst.Justification.Center);

						BitonalOrderedDither dither = new BitonalOrderedDither();

						// The QR bitmap is centered and reduced to black and white with an ordered
						// dither before printing.
						escpos.write(imageWrapper, new EscPosImage(new CoffeeImageAndroidImpl(qrcodeBitmap), dither));

						if (!FormatTextUtility.isNullOrEmpty(footer)) {
							escpos.writeLF(footer);
						}
					}

					// BEMATECH_FULL_CUT gets a full cut, the four listed types a partial cut, both
					// after 4 feed lines; any other cut type with autocut on gets neither feed nor
					// cut.
					if (printAutoCut) {
						if (printer.AutoCutType == EPrinterAutoCutType.BEMATECH_FULL_CUT) {
							escpos.feed(4).cut(EscPos.CutMode.FULL);
						} else if (printer.AutoCutType == EPrinterAutoCutType.BEMATECH_PARTIAL_CUT
								|| printer.AutoCutType == EPrinterAutoCutType.EPSON_POS_CUT
								|| printer.AutoCutType == EPrinterAutoCutType.STAR_CUT
								|| printer.AutoCutType == EPrinterAutoCutType.ECLINE_CUT) {
							escpos.feed(4).cut(EscPos.CutMode.PART);
						}
					} else {
						escpos.feed(4);
					}

					escpos.flush();
					Thread.sleep(500);
				}
			}

			// The stream is closed here on success and again in finally, which also covers the
			// failure path.
			escpos.close();
			return 1;
		} catch (Exception e) {
			Timber.e(e);
		} finally {
			if (escpos != null) {
				try {
					escpos.close();
				} catch (IOException e) {
					Timber.e(e);
				}
			}

			if (tcpIpOutputStream != null) {
				try {
					tcpIpOutputStream.close();
				} catch (IOException e) {
					Timber.e(e);
				}
			}
		}

		return 0;
	}

	/**
	 * Uses the device's built-in printer; a drawer job only kicks pin 2, other jobs write the
	 * text, the QR as a raster and the footer. Any Throwable, not only exceptions, is logged and
	 * returns 0.
	 */
	private int sendToECLinePosPrinter(String footer) {
		Bitmap qrcodeBitmap = null;

		Printer linePrinter = null;
		try {
			linePrinter = Printer.newInstance();
			PrintWriter printer = new PrintWriter(linePrinter.getOutputStream());

			if (printType == PrintFormat.CASH_DRAWER) {
				CashDrawer.newInstance().kickOutPin2(100);
			} else {
				if (!FormatTextUtility.isNullOrEmpty(invoiceUrl) && printInvoiceQRCode) {
					qrcodeBitmap = printHelper.generateImage(printHelper.createQRCode(invoiceUrl));
				}

				String appFooter = context.getString(R.string.app_footer);

				linePrinter.write(CMD_INIT);
				linePrinter.write(CMD_ALIGN_CENTER);

				for (int i = 0; i < copies; i++) {
					for (String textToPrint : listTextPrint) {
						if (qrcodeBitmap == null
								|| (qrcodeBitmap != null && !textToPrint.contains(appFooter))) {
							printer.println(textToPrint);
						}
					}

					if (qrcodeBitmap != null) {
						printer.flush();
						// The writer is flushed first so the buffered text reaches the printer
						// before the raw image bytes.
						linePrinter.write(genBitmapCode(qrcodeBitmap, false, false));
						if (!FormatTextUtility.isNullOrEmpty(footer)) {
							printer.println(footer);
						}
					}

					// Four blank lines feed the paper before the optional two-byte cut sequence.
					printer.println();
					printer.println();
					printer.println();
					printer.println();

					if (printAutoCut) {
						printer.print(new char[] {0x1B, 0x69});
					}
					printer.flush();
					Thread.sleep(500);
				}
			}

			printer.close();

			return 1;
		} catch (Throwable t) {
			Timber.e(t);
			return 0;
		} finally {
			if (linePrinter != null) {
				linePrinter.close();
			}
		}
	}

	// Builds a GS v 0 raster image command: 8-byte header followed by 1-bit rows
	private static byte[] genBitmapCode(Bitmap bm, boolean isDw, boolean isDh) {
		// Example: a 100 by 300 bitmap gives byteWidth (100+7)/8 = 13 and a header width of 13, 0
		// and height of 44, 1 (300 = 1*256 + 44), then 3900 raster bytes.
		int nWidth = bm.getWidth();
		int nHeight = bm.getHeight();

		// Wider bitmaps are cut to 576 dots on the right; height is not capped.
		if (nWidth > MAX_BIT_WIDTH) {
			nWidth = MAX_BIT_WIDTH;
		}
		// Bit 1 of the mode byte asks for double width and bit 2 for double height; this class
		// always passes false for both.
		int nMode = 0;
		if (isDw) {
			nMode |= 1;
		}
		if (isDh) {
			nMode |= 2;
		}
		int byteWidth = (nWidth + 7) / 8;
		byte[] printData = (new byte[] {29, 118, 48, (byte) (nMode & 255),
				(byte) (byteWidth & 255), (byte) (byteWidth >> 8 & 255),
				(byte) (nHeight & 255), (byte) (nHeight >> 8 & 255)});
		byte[] tmpRaster = new byte[byteWidth * nHeight];
		for (int y = 0; y < nHeight; ++y) {
			for (int x = 0; x < nWidth; ++x) {
				// dark pixels become set bits, most significant bit first
				if ((bm.getPixel(x, y) & 0xff) < 128) {
					// Example: x = 10 lands in byte 1 of its row with mask 128 >> 2 = 0x20.
					tmpRaster[(x / 8) + (y * byteWidth)] |= (byte) (128 >> (x % 8));
				}
			}
		}
		byte[] retByte = new byte[printData.length + tmpRaster.length];
		System.arraycopy(printData, 0, retByte, 0, printData.length);
		System.arraycopy(tmpRaster, 0, retByte, printData.length,
				tmpRaster.length);
		return retByte;
	}
}
