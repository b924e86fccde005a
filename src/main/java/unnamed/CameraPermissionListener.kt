package unnamed

/** The name under which DeepLinkRouter hands the camera explanation its listener: the QR scanner's launcher. */
typealias CameraPermissionListener = QrCodeLaunchListener
